/*
 * Wraps a server reply whose data is a list of CsBean, alongside the status that BaseBean carries.
 * The list request classes use it as the type the reply is parsed into.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.CsBean;

import java.util.List;

public class CsListBean extends BaseBean {
    private List<CsBean> data;

    public List<CsBean> getData() {
        return data;
    }

    public void setData(List<CsBean> data) {
        this.data = data;
    }
}
