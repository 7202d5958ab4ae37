package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.TbTi;

/**
 * Wraps one TbTi by reference. The private constructor keeps outside code on the one-argument
 * form.
 */
public class ZuotiEvent {

    private TbTi ti;

    public ZuotiEvent(TbTi ti) {
        this.ti = ti;
    }

    private ZuotiEvent() {
    }

    public TbTi getTi() {
        return ti;
    }

    public void setTi(TbTi ti) {
        this.ti = ti;
    }
}
