/*
 * Holds one TbShoucang in its data field beyond BaseBean's contents; data stays null until setData
 * runs.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbShoucang;
import com.gy.mbaselibrary.net.BaseBean;

public class ShoucangDataBean extends BaseBean {
    /**
     * 收藏
     */
    private TbShoucang data;

    public TbShoucang getData() {
        return data;
    }

    public void setData(TbShoucang data) {
        this.data = data;
    }
}
