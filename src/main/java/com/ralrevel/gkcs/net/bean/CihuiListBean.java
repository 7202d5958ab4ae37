/*
 * Holds a list of CihuiBean in its data field; setData keeps the given list itself, so later
 * changes show through getData.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class CihuiListBean extends BaseBean {
    private List<CihuiBean>data;

    public List<CihuiBean> getData() {
        return data;
    }

    public void setData(List<CihuiBean> data) {
        this.data = data;
    }
}
