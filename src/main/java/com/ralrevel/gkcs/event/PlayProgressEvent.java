/*
 * Pairs an int progress with a pageId string. Neither is validated, so negative progress or a null
 * pageId is carried as given.
 */
package com.ralrevel.gkcs.event;

public class PlayProgressEvent {

    private int progress;
    /**
     * The string id travels next to the number, so a receiver can compare it with an id of its
     * own.
     */
    private String pageId;

    private PlayProgressEvent() {
    }

    public PlayProgressEvent(int progress, String pageId) {
        this.progress = progress;
        this.pageId = pageId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
