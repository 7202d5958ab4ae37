/*
 * Holds one CihuiBean in its data field; getData returns null until setData has stored a
 * reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.gy.mbaselibrary.net.BaseBean;

public class CihuiDataBean extends BaseBean {

    private CihuiBean data;

    public CihuiBean getData() {
        return data;
    }

    public void setData(CihuiBean data) {
        this.data = data;
    }
}
