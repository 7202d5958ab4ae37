/*
 * Holds one TbLianxiNew in its data field; data stays null until setData stores a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbLianxiNew;
import com.gy.mbaselibrary.net.BaseBean;

public class LianxiDataBean extends BaseBean {


    private TbLianxiNew data;

    public TbLianxiNew getData() {
        return data;
    }

    public void setData(TbLianxiNew data) {
        this.data = data;
    }
}
