/*
 * Holds one term record as a plain serializable bean: a numeric id and a string termid, text
 * fields for the name, emphasis and explanation, a first-character value, a list of related terms
 * and an appearance count. Every field is private and is read and written only through its getter
 * and setter pair, and none of the setters check their input.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;
import java.util.List;

public class TermBean implements Serializable {
    private int id;
    private String termid;
    private String name;
    private String termemphasize;
    private String explainstr;
    private String firstchar;
    /**
     * Holds further TermBean instances, so a term can carry its related terms nested inside it.
     * The setter stores the list it is given directly, and the field stays null until it is set.
     */
    private List<TermBean> relationshipTerms;
    /**
     * Reads as 0 until a count is set.
     */
    private int appearnumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTermemphasize() {
        return termemphasize;
    }

    public void setTermemphasize(String termemphasize) {
        this.termemphasize = termemphasize;
    }

    public String getExplainstr() {
        return explainstr;
    }

    public void setExplainstr(String explainstr) {
        this.explainstr = explainstr;
    }

    public String getFirstchar() {
        return firstchar;
    }

    public void setFirstchar(String firstchar) {
        this.firstchar = firstchar;
    }

    public List<TermBean> getRelationshipTerms() {
        return relationshipTerms;
    }

    public void setRelationshipTerms(List<TermBean> relationshipTerms) {
        this.relationshipTerms = relationshipTerms;
    }

    public int getAppearnumber() {
        return appearnumber;
    }

    public void setAppearnumber(int appearnumber) {
        this.appearnumber = appearnumber;
    }
}
