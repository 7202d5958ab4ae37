/*
 * Holds a list of CodeBean in its data field beyond BaseBean's contents; setData keeps the given
 * list itself, without copying.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.CodeBean;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetCodelistBean extends BaseBean {
    /**
     * 请求成功
     */
    private List<CodeBean> data;

    public List<CodeBean> getData() {
        return data;
    }

    public void setData(List<CodeBean> data) {
        this.data = data;
    }
}
