/*
 * Carries a list of PlayBean and an index into it.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.PlayBean;

import java.util.List;

public class StartPlayEvent {

    private List<PlayBean> plays;
    private int playPosition;

    /**
     * The list is kept by reference, not copied, and playPosition is not checked against its size,
     * so an index of 3 with a two-item list is accepted.
     */
    public StartPlayEvent(List<PlayBean> plays, int playPosition) {
        this.plays = plays;
        this.playPosition = playPosition;
    }

    private StartPlayEvent() {
    }

    public List<PlayBean> getPlays() {
        return plays;
    }

    public void setPlays(List<PlayBean> plays) {
        this.plays = plays;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}
