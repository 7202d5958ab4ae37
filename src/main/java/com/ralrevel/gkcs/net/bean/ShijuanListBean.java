/*
 * Holds a list of ShijuanBean in its data field; setData keeps the given list itself, so changes
 * show through getData.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.ShijuanBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class ShijuanListBean extends BaseBean {
    private List<ShijuanBean> data;

    public List<ShijuanBean> getData() {
        return data;
    }

    public void setData(List<ShijuanBean> data) {
        this.data = data;
    }
}
