/*
 * Holds a list of TbLianxiNew in its data field; the same list object is stored and returned, so
 * changes through either side are shared.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbLianxiNew;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class LianxiLiebiaoBean extends BaseBean {

    /**
     * 返回练习列表
     */
    private List<TbLianxiNew>data;

    public List<TbLianxiNew> getData() {
        return data;
    }

    public void setData(List<TbLianxiNew> data) {
        this.data = data;
    }
}
