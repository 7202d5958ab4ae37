/*
 * Mutable holder for one playable item: dataid, url and title strings, int statue and action, and
 * three grouping ids fenzuid, fenleiid and mokuaiid. No value is validated, so any value, null
 * included, is stored as given. Six of the fields have a getter and a setter. fenleiid and
 * mokuaiid have only setters, so this class gives no way to read them back.
 */
package com.ralrevel.gkcs.bean;

public class PlayBean {
    private String dataid;
    private String url;
    private String title;
    private int statue;
    private int action;
    private String fenzuid;
    private String fenleiid;
    private String mokuaiid;

    public String getDataid() {
        return dataid;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getFenzuid() {
        return fenzuid;
    }

    public void setFenzuid(String fenzuid) {
        this.fenzuid = fenzuid;
    }

    public void setFenleiid(String fenleiid) {
        this.fenleiid = fenleiid;
    }

    public void setMokuaiid(String mokuaiid) {
        this.mokuaiid = mokuaiid;
    }
}
