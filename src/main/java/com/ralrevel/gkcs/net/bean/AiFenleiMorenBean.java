/*
 * Holds one TbZhishidianFenleiAi in its data field beyond what BaseBean carries; the setter and
 * getter just store and return that reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.gy.mbaselibrary.net.BaseBean;

public class AiFenleiMorenBean extends BaseBean {

    /**
     * 成功
     */
    private TbZhishidianFenleiAi data;

    public TbZhishidianFenleiAi getData() {
        return data;
    }

    public void setData(TbZhishidianFenleiAi data) {
        this.data = data;
    }
}
