/*
 * Holds a list of TbFenlei in its data field; the list is stored and returned as the same object,
 * so changes through either side are shared.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbFenlei;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class FenleiLiebiaoBean extends BaseBean {
    /**
     * 获取分类列表
     */
    private List<TbFenlei>data;

    public List<TbFenlei> getData() {
        return data;
    }

    public void setData(List<TbFenlei> data) {
        this.data = data;
    }
}
