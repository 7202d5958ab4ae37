/*
 * Wraps one TbLianxiNew, stored by reference and replaceable through setData.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.TbLianxiNew;

public class JiaojuanChenggongEvent {

    private TbLianxiNew data;

    /**
     * The private no-arg constructor leaves data null and cannot be used outside this class.
     */
    private JiaojuanChenggongEvent() {
    }

    public JiaojuanChenggongEvent(TbLianxiNew data) {
        this.data = data;
    }

    public TbLianxiNew getData() {
        return data;
    }

    public void setData(TbLianxiNew data) {
        this.data = data;
    }
}
