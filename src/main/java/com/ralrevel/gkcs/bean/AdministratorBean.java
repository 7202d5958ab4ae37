/*
 * Adds a private administratorid with a getter and no setter to everything inherited from
 * UserBean.
 */
package com.ralrevel.gkcs.bean;

/**
 * 管理员：administrator/login 交回的用户（userid、token 等）再加 administratorid。
 */
public class AdministratorBean extends UserBean {
    private String administratorid;

    public String getAdministratorid() {
        return administratorid;
    }
}
