/*
 * Read-only pair of access_token and openid strings. There are no setters, so both stay null
 * unless filled from outside.
 */
package com.ralrevel.gkcs.bean;

public class QQAuthBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
