/*
 * Holds one AiZhishidianDataBean in its data field beyond BaseBean's own contents; getData returns
 * null until setData has stored a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.AiZhishidianDataBean;
import com.gy.mbaselibrary.net.BaseBean;

public class AiZhishidianDataGetBean extends BaseBean {


    /**
     * 获取
     */
    private AiZhishidianDataBean data;

    public AiZhishidianDataBean getData() {
        return data;
    }

    public void setData(AiZhishidianDataBean data) {
        this.data = data;
    }
}
