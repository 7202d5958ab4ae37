/*
 * Holds one record's csid, title, content, images, timetype, cstimestr and the role's name, head
 * image and introduction, all readable only through getters. islike and ishold also have setters,
 * so those two flags can change in place on an existing object. Unset fields stay null, 0 or
 * false, and nothing here parses images or cstimestr.
 */
package com.ralrevel.gkcs.bean;

public class CsBean {
    private String csid;
    private String title;
    private String content;
    private String images;
    private int timetype;
    private String cstimestr;
    private String rolename;
    private String roleheadimage;
    private String roleintroduction;
    private boolean islike;
    private boolean ishold;

    public String getCsid() {
        return csid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public int getTimetype() {
        return timetype;
    }

    public String getCstimestr() {
        return cstimestr;
    }

    public String getRolename() {
        return rolename;
    }

    public String getRoleheadimage() {
        return roleheadimage;
    }

    public String getRoleintroduction() {
        return roleintroduction;
    }

    public boolean isIslike() {
        return islike;
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
    }

    public boolean isIshold() {
        return ishold;
    }

    public void setIshold(boolean ishold) {
        this.ishold = ishold;
    }
}
