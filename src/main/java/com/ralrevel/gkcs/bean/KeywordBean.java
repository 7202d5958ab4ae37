/*
 * Carries a keyword name and two id strings, knowledgeid and knowledgekeywordid, as a Serializable
 * bean with only getters and setters. Every field starts as null.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure,
 * and that value changes whenever the fields change.
 */
public class KeywordBean implements Serializable{

    private String keywordname;
    private String knowledgeid;
    private String knowledgekeywordid;

    public String getKeywordname() {
        return keywordname;
    }

    public void setKeywordname(String keywordname) {
        this.keywordname = keywordname;
    }

    public String getKnowledgeid() {
        return knowledgeid;
    }

    public void setKnowledgeid(String knowledgeid) {
        this.knowledgeid = knowledgeid;
    }

    public String getKnowledgekeywordid() {
        return knowledgekeywordid;
    }

    public void setKnowledgekeywordid(String knowledgekeywordid) {
        this.knowledgekeywordid = knowledgekeywordid;
    }
}
