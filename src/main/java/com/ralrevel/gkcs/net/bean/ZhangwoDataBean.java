/*
 * Holds one ZhangwoBean in its data field beyond BaseBean's contents; getData returns null until
 * setData has stored a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.ZhangwoBean;
import com.gy.mbaselibrary.net.BaseBean;

public class ZhangwoDataBean extends BaseBean {

    /**
     * 掌握
     */
    private ZhangwoBean data;

    public ZhangwoBean getData() {
        return data;
    }

    public void setData(ZhangwoBean data) {
        this.data = data;
    }
}
