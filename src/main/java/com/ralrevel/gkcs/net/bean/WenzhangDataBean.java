/*
 * Holds one TbWenzhang in its data field; getData returns null until setData has stored a
 * reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbWenzhang;
import com.gy.mbaselibrary.net.BaseBean;

public class WenzhangDataBean extends BaseBean {

    private TbWenzhang data;

    public TbWenzhang getData() {
        return data;
    }

    public void setData(TbWenzhang data) {
        this.data = data;
    }
}
