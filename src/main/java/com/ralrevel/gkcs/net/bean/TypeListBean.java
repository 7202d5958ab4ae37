/*
 * A BaseBean response whose data is a list of TypeBean entries.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.TypeBean;

import java.util.List;

public class TypeListBean extends BaseBean {
    private List<TypeBean> data;

    public List<TypeBean> getData() {
        return data;
    }
}
