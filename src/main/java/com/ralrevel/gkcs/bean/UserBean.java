package com.ralrevel.gkcs.bean;

import java.io.Serializable;

/**
 * Serializable user record holding userid, token, nickname and headimage. Only nickname has a
 * setter, so it is the one field callers can change after the object is filled.
 */
public class UserBean implements Serializable {
    private String userid;
    private String token;
    private String nickname;
    private String headimage;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimage() {
        return headimage;
    }
}
