/*
 * Serializable exam question: examtitle, topictitle, the four option strings, rightoption and
 * explainstr are read-only. moption and isfinish have setters, so these two are the fields callers
 * update after the object is filled.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

public class TopicBean implements Serializable {
    private String examtitle;
    private String topictitle;
    private String aoption;
    private String boption;
    private String coption;
    private String doption;
    private String rightoption;
    private String explainstr;
    private String moption;
    private boolean isfinish;

    public String getExamtitle() {
        return examtitle;
    }

    public String getTopictitle() {
        return topictitle;
    }

    public String getAoption() {
        return aoption;
    }

    public String getBoption() {
        return boption;
    }

    public String getCoption() {
        return coption;
    }

    public String getDoption() {
        return doption;
    }

    public String getRightoption() {
        return rightoption;
    }

    public String getExplainstr() {
        return explainstr;
    }

    public String getMoption() {
        return moption;
    }

    public void setMoption(String moption) {
        this.moption = moption;
    }

    /**
     * The getter is named isIsfinish after the field isfinish. Bean tools that derive property
     * names from accessors therefore see a property called isfinish.
     */
    public boolean isIsfinish() {
        return isfinish;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }
}
