/*
 * An event that carries the page id string given to its constructor.
 */
package com.ralrevel.gkcs.event;

public class PlayEndEvent {

    private String pageId;

    public PlayEndEvent(String pageId) {
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }
}
