/*
 * An event that carries one nickname string, which is set in the constructor.
 */
package com.ralrevel.gkcs.event;

public class NickChangeEvent {

    private String nickname;

    public NickChangeEvent(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
