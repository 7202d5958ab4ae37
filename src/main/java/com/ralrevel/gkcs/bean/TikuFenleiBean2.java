/*
 * Read-only category row with fenleiid, fenleimingcheng and timushu. timushu is held as a String,
 * not a number.
 */
package com.ralrevel.gkcs.bean;

public class TikuFenleiBean2 {
    private String fenleiid;
    private String fenleimingcheng;
    private String timushu;

    public String getFenleiid() {
        return fenleiid;
    }

    public String getFenleimingcheng() {
        return fenleimingcheng;
    }

    public String getTimushu() {
        return timushu;
    }
}
