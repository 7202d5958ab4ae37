package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.CodeBean;

public class AddCodeBean extends BaseBean {
    private CodeBean data;

    public CodeBean getData() {
        return data;
    }

    public void setData(CodeBean data) {
        this.data = data;
    }
}
