/*
 * A BaseBean response whose data is a list of KnowledgeBean entries.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetKnowledgesBean extends BaseBean {
    private List<KnowledgeBean> data;

    public List<KnowledgeBean> getData() {
        return data;
    }

    /**
     * Delegates to the inherited getTotal, so getTotle and getTotal return the same count.
     */
    public int getTotle() {
        return getTotal();
    }
}
