/*
 * Holds one QQinfoBean in its data field; getData returns null until setData has stored a
 * reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

public class GetqqquninfoBean extends BaseBean {

    /**
     * 请求成功
     */
    private QQinfoBean data;

    public QQinfoBean getData() {
        return data;
    }

    public void setData(QQinfoBean data) {
        this.data = data;
    }
}
