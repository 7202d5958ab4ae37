/*
 * Holds one AdministratorBean in its data field on top of what BaseBean carries; data stays null
 * until setData stores a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.AdministratorBean;
import com.gy.mbaselibrary.net.BaseBean;

public class AdminLoginBean extends BaseBean {

    /**
     * 登录成功
     */
    private AdministratorBean data;

    public AdministratorBean getData() {
        return data;
    }

    public void setData(AdministratorBean data) {
        this.data = data;
    }
}
