/*
 * Holds a list of TbTiCuotiNew in its data field beyond BaseBean's contents; the same list object
 * is stored and returned, never copied here.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbTiCuotiNew;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class CuotiListBean extends BaseBean {
    /**
     * 返回错题集列表
     */
    private List<TbTiCuotiNew>data;

    public List<TbTiCuotiNew> getData() {
        return data;
    }

    public void setData(List<TbTiCuotiNew> data) {
        this.data = data;
    }
}
