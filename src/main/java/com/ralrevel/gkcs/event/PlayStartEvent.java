/*
 * Holds two strings, yinpinurl and pageId, exactly as passed in. Nothing here checks them for null
 * or format.
 */
package com.ralrevel.gkcs.event;

public class PlayStartEvent {

    private String yinpinurl;
    private String pageId;

    private PlayStartEvent() {
    }

    public PlayStartEvent(String yinpinurl, String pageId) {
        this.yinpinurl = yinpinurl;
        this.pageId = pageId;
    }

    public String getYinpinurl() {
        return yinpinurl;
    }

    public void setYinpinurl(String yinpinurl) {
        this.yinpinurl = yinpinurl;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
