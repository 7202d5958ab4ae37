/*
 * Holds one ShouyeDataBean in its data field beyond BaseBean's contents; getData returns null
 * until setData has stored a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.ShouyeDataBean;
import com.gy.mbaselibrary.net.BaseBean;

public class TikuFenleiLiebiaoBean2  extends BaseBean {

    /**
     * 返回题库数据
     */
    private ShouyeDataBean data;

    public ShouyeDataBean getData() {
        return data;
    }

    public void setData(ShouyeDataBean data) {
        this.data = data;
    }
}
