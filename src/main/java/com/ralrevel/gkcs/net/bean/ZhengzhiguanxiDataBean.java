/*
 * Holds one TbZhengzhiguanxi in its data field; getData returns null until setData has stored a
 * reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhengzhiguanxi;
import com.gy.mbaselibrary.net.BaseBean;

public class ZhengzhiguanxiDataBean extends BaseBean {

    private TbZhengzhiguanxi data;

    public TbZhengzhiguanxi getData() {
        return data;
    }

    public void setData(TbZhengzhiguanxi data) {
        this.data = data;
    }
}
