/*
 * Holds one AppinfoBean in its data field; getData returns null until setData has stored a
 * reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

public class GetAppinfoBean extends BaseBean {

    /**
     * 返回信息成功
     */
    private AppinfoBean data;

    public AppinfoBean getData() {
        return data;
    }

    public void setData(AppinfoBean data) {
        this.data = data;
    }
}
