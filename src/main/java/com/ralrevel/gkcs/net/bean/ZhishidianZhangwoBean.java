/*
 * Holds one TbZhishidian in its data field beyond BaseBean's contents; getData returns null until
 * setData has stored a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhishidian;
import com.gy.mbaselibrary.net.BaseBean;

public class ZhishidianZhangwoBean extends BaseBean {

    /**
     * 标记知识点掌握状态成功
     */
    private TbZhishidian data;

    public TbZhishidian getData() {
        return data;
    }

    public void setData(TbZhishidian data) {
        this.data = data;
    }
}
