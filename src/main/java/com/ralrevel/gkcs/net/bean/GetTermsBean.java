/*
 * A BaseBean response whose data is a list of TermBean entries.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.TermBean;

import java.util.List;

public class GetTermsBean extends BaseBean {
    private List<TermBean> data;

    public List<TermBean> getData() {
        return data;
    }
}
