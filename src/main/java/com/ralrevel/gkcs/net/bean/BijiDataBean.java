/*
 * Holds one TbBiji in its data field beyond BaseBean's contents; data stays null until setData
 * stores a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbBiji;
import com.gy.mbaselibrary.net.BaseBean;

public class BijiDataBean extends BaseBean {


    /**
     * 笔记
     */
    private TbBiji data;

    public TbBiji getData() {
        return data;
    }

    public void setData(TbBiji data) {
        this.data = data;
    }
}
