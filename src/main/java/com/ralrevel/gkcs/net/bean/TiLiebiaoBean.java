/*
 * Holds a list of TbTi in its data field; setData keeps the given list itself, so later edits show
 * through getData.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbTi;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class TiLiebiaoBean extends BaseBean {
    /**
     * 返回题列表成功
     */
    private List<TbTi>data;

    public List<TbTi> getData() {
        return data;
    }

    public void setData(List<TbTi> data) {
        this.data = data;
    }
}
