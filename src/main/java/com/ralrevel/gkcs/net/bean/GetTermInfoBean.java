/*
 * Holds one TermBean in its data field; data stays null until setData stores a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TermBean;
import com.gy.mbaselibrary.net.BaseBean;

public class GetTermInfoBean extends BaseBean {

    /**
     * 获取条款信息成功
     */
    private TermBean data;

    public TermBean getData() {
        return data;
    }

    public void setData(TermBean data) {
        this.data = data;
    }
}
