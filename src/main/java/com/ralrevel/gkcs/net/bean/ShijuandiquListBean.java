/*
 * Holds a list of ShijuanDiquBean in its data field; the same list object is stored and returned,
 * never copied here.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.ShijuanDiquBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class ShijuandiquListBean extends BaseBean {
    private List<ShijuanDiquBean>data;

    public List<ShijuanDiquBean> getData() {
        return data;
    }

    public void setData(List<ShijuanDiquBean> data) {
        this.data = data;
    }
}
