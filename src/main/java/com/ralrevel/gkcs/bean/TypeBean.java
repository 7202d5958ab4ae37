/*
 * Serializable type entry set once through its only constructor: typeid, typename and an int
 * sourceid, each exposed only by a getter. No defaults or checks are applied, so null strings pass
 * straight through.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

public class TypeBean implements Serializable {
    private String typeid;
    private String typename;
    private int sourceid;

    public TypeBean(String typeid, String typename, int sourceid) {
        this.typeid = typeid;
        this.typename = typename;
        this.sourceid = sourceid;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }

    public int getSourceid() {
        return sourceid;
    }
}
