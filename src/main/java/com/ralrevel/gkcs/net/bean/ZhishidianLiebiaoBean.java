/*
 * Holds a list of TbZhishidian in its data field; setData keeps the given list itself, so later
 * changes to it show through getData.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhishidian;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class ZhishidianLiebiaoBean extends BaseBean {
    /**
     * 成功
     */
    private List<TbZhishidian>data;

    public List<TbZhishidian> getData() {
        return data;
    }

    public void setData(List<TbZhishidian> data) {
        this.data = data;
    }
}
