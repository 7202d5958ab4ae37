package com.ralrevel.gkcs.bean;

/**
 * Holds a single targetid string, readable only through its getter.
 */
public class ZhangwoBean {
    private String targetid;

    public String getTargetid() {
        return targetid;
    }
}
