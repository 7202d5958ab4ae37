/*
 * Pairs a TbBiji with an int action code. Both fields have setters, so a receiver can change the
 * instance it was handed.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.TbBiji;

public class BijiEvent {

    private TbBiji biji;
    /**
     * No action values are defined in this class; the meaning of each number comes from the code
     * that creates and reads the event.
     */
    private int action;

    public BijiEvent(TbBiji biji, int action) {
        this.biji = biji;
        this.action = action;
    }

    private BijiEvent() {
    }

    public TbBiji getBiji() {
        return biji;
    }

    public void setBiji(TbBiji biji) {
        this.biji = biji;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
