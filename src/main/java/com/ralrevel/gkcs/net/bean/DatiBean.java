/*
 * Holds one TbLianxiTiNew in its data field beyond BaseBean's contents; data stays null until
 * setData stores a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.gy.mbaselibrary.net.BaseBean;

public class DatiBean extends BaseBean {
    /**
     * 回答题成功
     */
    private TbLianxiTiNew data;

    public TbLianxiTiNew getData() {
        return data;
    }

    public void setData(TbLianxiTiNew data) {
        this.data = data;
    }
}
