package com.ralrevel.gkcs.event;

/**
 * Carries one string, activitytag, stored exactly as passed to the public constructor.
 */
public class ZuotiBiaojiEvent {

    private String activitytag;

    public ZuotiBiaojiEvent(String activitytag) {
        this.activitytag = activitytag;
    }

    private ZuotiBiaojiEvent() {
    }

    public String getActivitytag() {
        return activitytag;
    }

    public void setActivitytag(String activitytag) {
        this.activitytag = activitytag;
    }
}
