/*
 * Holds one XieyiBean in its data field beyond BaseBean's contents; data stays null until setData
 * stores a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.XieyiBean;
import com.gy.mbaselibrary.net.BaseBean;

public class XieyiInfoBean extends BaseBean {
    /**
     * 返回数据成功
     */
    private XieyiBean data;

    public XieyiBean getData() {
        return data;
    }

    public void setData(XieyiBean data) {
        this.data = data;
    }
}
