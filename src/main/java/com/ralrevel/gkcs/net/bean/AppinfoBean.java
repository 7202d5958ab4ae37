/*
 * Plain holder for one application's details and user counts, not derived from BaseBean;
 * GetAppinfoBean carries one of these as its data. Every getter returns its field as stored and
 * every setter overwrites it, with no checks.
 */
package com.ralrevel.gkcs.net.bean;

public class AppinfoBean {


    private String appid;
    /**
     * Defaults to false when never set; its getter is named isIsfree, which under JavaBeans naming
     * exposes a property called isfree.
     */
    private boolean isfree;
    /**
     * 主键
     */
    private Integer id;
    /**
     * 应用名称
     */
    private String appname;

    /**
     * 应用介绍
     */
    private String appinfo;
    /**
     * 今日新增用户
     */
    private int daynewuser;
    /**
     * 今日活跃用户
     */
    private int dayliveuser;
    /**
     * 历史升级用户
     */
    private int dayupuser;
    /**
     * 历史总用户
     */
    private int alluser;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public boolean isIsfree() {
        return isfree;
    }

    public void setIsfree(boolean isfree) {
        this.isfree = isfree;
    }

    /**
     * Boxed, so it returns null when never set, unlike the int counters, which default to 0.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAppinfo() {
        return appinfo;
    }

    public void setAppinfo(String appinfo) {
        this.appinfo = appinfo;
    }

    /**
     * The counters are plain int and take any value, including negatives; nothing here bounds or
     * cross-checks them.
     */
    public int getDaynewuser() {
        return daynewuser;
    }

    public void setDaynewuser(int daynewuser) {
        this.daynewuser = daynewuser;
    }

    public int getDayliveuser() {
        return dayliveuser;
    }

    public void setDayliveuser(int dayliveuser) {
        this.dayliveuser = dayliveuser;
    }

    public int getDayupuser() {
        return dayupuser;
    }

    public void setDayupuser(int dayupuser) {
        this.dayupuser = dayupuser;
    }

    public int getAlluser() {
        return alluser;
    }

    public void setAlluser(int alluser) {
        this.alluser = alluser;
    }
}
