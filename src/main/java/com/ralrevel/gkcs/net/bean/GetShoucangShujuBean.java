/*
 * Holds one ShoucangShujuBean in its data field beyond BaseBean's contents; getData returns null
 * until setData has stored a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.ShoucangShujuBean;
import com.gy.mbaselibrary.net.BaseBean;

public class GetShoucangShujuBean extends BaseBean {

    /**
     * 获取收藏数据成功
     */
    private ShoucangShujuBean data;

    public ShoucangShujuBean getData() {
        return data;
    }

    public void setData(ShoucangShujuBean data) {
        this.data = data;
    }
}
