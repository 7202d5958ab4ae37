/*
 * Event value pairing a CsBean with an int action code; both fields can still be replaced through
 * the setters after construction.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.CsBean;

public class CsHoleEvent {
    private CsBean cs;
    private int action;

    public CsHoleEvent(CsBean cs,int action){
        this.cs = cs;
        this.action = action;
    }

    /**
     * With the no-arg constructor private, every instance must start with a card and an action.
     */
    private CsHoleEvent(){}

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public CsBean getCs() {
        return cs;
    }

    public void setCs(CsBean cs) {
        this.cs = cs;
    }
}
