/*
 * A BaseBean response whose data is a plain list of id strings.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetKnowledgeIdsBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
