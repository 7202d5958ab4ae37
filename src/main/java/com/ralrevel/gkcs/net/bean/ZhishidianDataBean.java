/*
 * Holds one TbZhishidian in its data field; data stays null until setData stores a reference, and
 * it is returned as stored.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhishidian;
import com.gy.mbaselibrary.net.BaseBean;

public class ZhishidianDataBean extends BaseBean {

    private TbZhishidian data;

    public TbZhishidian getData() {
        return data;
    }

    public void setData(TbZhishidian data) {
        this.data = data;
    }
}
