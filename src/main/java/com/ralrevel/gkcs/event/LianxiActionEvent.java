/*
 * Pairs a TbLianxiNew with an int code named statue. Both are stored as given and stay mutable
 * through setters.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.TbLianxiNew;

public class LianxiActionEvent {

    private TbLianxiNew lianxi;
    /**
     * No values for statue are defined or checked here, so any int passes through unchanged.
     */
    private int statue;

    public LianxiActionEvent(TbLianxiNew lianxi, int statue) {
        this.lianxi = lianxi;
        this.statue = statue;
    }

    private LianxiActionEvent() {
    }

    public TbLianxiNew getLianxi() {
        return lianxi;
    }

    public void setLianxi(TbLianxiNew lianxi) {
        this.lianxi = lianxi;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }
}
