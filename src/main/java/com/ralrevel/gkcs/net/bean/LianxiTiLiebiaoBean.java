/*
 * Holds a list of TbLianxiTiNew in its data field; setData keeps the given list itself, so later
 * edits show through getData.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class LianxiTiLiebiaoBean extends BaseBean {


    /**
     * 返回练习题列表
     */
    private List<TbLianxiTiNew>data;

    public List<TbLianxiTiNew> getData() {
        return data;
    }

    public void setData(List<TbLianxiTiNew> data) {
        this.data = data;
    }


}
