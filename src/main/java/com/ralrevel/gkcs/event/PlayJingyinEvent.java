/*
 * Carries one boolean, sfjingyin, set in the public constructor and readable or writable
 * afterwards.
 */
package com.ralrevel.gkcs.event;

public class PlayJingyinEvent {

    private boolean sfjingyin;

    private PlayJingyinEvent() {
    }

    public PlayJingyinEvent(boolean sfjingyin) {
        this.sfjingyin = sfjingyin;
    }

    public boolean isSfjingyin() {
        return sfjingyin;
    }

    public void setSfjingyin(boolean sfjingyin) {
        this.sfjingyin = sfjingyin;
    }
}
