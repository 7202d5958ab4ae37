/*
 * Holds one KnowledgeBean in its data field; getData returns null until setData has stored a
 * reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

public class KnowledgeInfoBean extends BaseBean {
    /**
     * 请求成功
     */
    private KnowledgeBean data;

    public KnowledgeBean getData() {
        return data;
    }

    public void setData(KnowledgeBean data) {
        this.data = data;
    }
}
