/*
 * Event posted on EventBus by CsListFragment after a favourite request succeeds, carrying the
 * updated CsBean with action 1 when it was favourited or 0 when unfavourited.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.CsBean;

public class CsLikeEvent {
    private CsBean cs;
    //0代表未喜欢，1代表喜欢
    private int action;

    public CsLikeEvent(CsBean cs,int action){
        this.cs = cs;
        this.action = action;
    }

    private CsLikeEvent(){}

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
