/*
 * Wraps one PlayBean by reference; setPlay replaces it on the same event instance.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.PlayBean;

public class PlayingEvent {

    private PlayBean play;

    public PlayingEvent(PlayBean play) {
        this.play = play;
    }

    private PlayingEvent() {
    }

    public PlayBean getPlay() {
        return play;
    }

    public void setPlay(PlayBean play) {
        this.play = play;
    }
}
