/*
 * Carries one string, fenleiid, stored as given with no check for null or empty.
 */
package com.ralrevel.gkcs.event;

public class TijinduEvent {

    private String fenleiid;

    private TijinduEvent() {
    }

    public TijinduEvent(String fenleiid) {
        this.fenleiid = fenleiid;
    }

    public String getFenleiid() {
        return fenleiid;
    }

    public void setFenleiid(String fenleiid) {
        this.fenleiid = fenleiid;
    }
}
