package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.TbLianxiTiNew;

/**
 * Wraps one TbLianxiTiNew by reference. Callers must use the one-argument constructor because the
 * no-arg one is private.
 */
public class ZuotiEvent2 {

    private TbLianxiTiNew ti;

    public ZuotiEvent2(TbLianxiTiNew ti) {
        this.ti = ti;
    }

    private ZuotiEvent2() {
    }

    public TbLianxiTiNew getTi() {
        return ti;
    }

    public void setTi(TbLianxiTiNew ti) {
        this.ti = ti;
    }
}
