/*
 * A single knowledge entry: id, name, title, content, classification and modular names, keyword
 * list, and a mutable like flag.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.KeywordBean;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable lets the entry travel in a Bundle or Intent. Serializing it succeeds only if
 * every KeywordBean in the list is serializable too, since Java throws NotSerializableException
 * otherwise.
 */
public class KnowledgeBean implements Serializable {
    private String knowledgeid;
    private String knowledgename;
    private String knowledgetitle;
    private String content;
    private String classificationname;
    private String modularname;
    private List<KeywordBean> keywords;
    private boolean islike;

    public String getKnowledgeid() {
        return knowledgeid;
    }

    public String getKnowledgename() {
        return knowledgename;
    }

    public String getKnowledgetitle() {
        return knowledgetitle;
    }

    public String getContent() {
        return content;
    }

    public String getClassificationname() {
        return classificationname;
    }

    public String getModularname() {
        return modularname;
    }

    public List<KeywordBean> getKeywords() {
        return keywords;
    }

    public boolean isIslike() {
        return islike;
    }

    /**
     * islike is the only field with a setter, so a like toggle can update the entry in place
     * without a reload.
     */
    public void setIslike(boolean islike) {
        this.islike = islike;
    }
}
