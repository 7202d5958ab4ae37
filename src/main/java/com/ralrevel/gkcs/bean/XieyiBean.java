package com.ralrevel.gkcs.bean;

/**
 * Read-only pair of xieyimingcheng and xieyineirong strings, with no setters or constructor.
 */
public class XieyiBean {
    private String xieyimingcheng;
    private String xieyineirong;

    public String getXieyimingcheng() {
        return xieyimingcheng;
    }

    public String getXieyineirong() {
        return xieyineirong;
    }
}
