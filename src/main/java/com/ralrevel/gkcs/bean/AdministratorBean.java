package com.ralrevel.gkcs.bean;

public class AdministratorBean {
    private String administratorid;
    private String token;

    public String getAdministratorid() {
        return administratorid;
    }

    public String getToken() {
        return token;
    }
}
