/*
 * Holds one CosStsBean in its data field; data stays null until setData runs.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

public class GetCosStsBean extends BaseBean {
    private CosStsBean data;

    public CosStsBean getData() {
        return data;
    }

    public void setData(CosStsBean data) {
        this.data = data;
    }
}
