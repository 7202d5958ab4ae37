/*
 * A response that extends BaseBean, whose data field holds one CodeBean.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.CodeBean;

public class AddCodeBean extends BaseBean {
    private CodeBean data;
}
