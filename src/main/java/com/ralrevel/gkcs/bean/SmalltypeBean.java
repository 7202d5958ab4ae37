/*
 * Serializable, read-only pair of smalltypeid and smalltypname. No serialVersionUID is declared,
 * so Java serialization derives one from the class shape.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

public class SmalltypeBean implements Serializable {
    private String smalltypeid;
    private String smalltypname;

    public String getSmalltypeid() {
        return smalltypeid;
    }

    public String getSmalltypname() {
        return smalltypname;
    }
}
