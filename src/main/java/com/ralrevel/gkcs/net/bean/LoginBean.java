/*
 * A BaseBean response whose data field is a single UserBean.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.UserBean;

public class LoginBean extends BaseBean {
    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
