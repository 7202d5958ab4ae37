/*
 * An event that carries the code string given to its constructor.
 */
package com.ralrevel.gkcs.event;

public class WxLoginEvent {

    private String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
