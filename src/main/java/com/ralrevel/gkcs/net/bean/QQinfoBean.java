/*
 * Holds three strings, qqqunkey, qqqunimage and qqkefu, each null until its setter runs;
 * GetqqquninfoBean carries one as its data, and nothing here checks the values.
 */
package com.ralrevel.gkcs.net.bean;

public class QQinfoBean {
    private static final long serialVersionUID = 1L;
    private String qqqunkey;
    private String qqqunimage;
    private String qqkefu;

    public String getQqqunkey() {
        return qqqunkey;
    }

    public void setQqqunkey(String qqqunkey) {
        this.qqqunkey = qqqunkey;
    }

    public String getQqqunimage() {
        return qqqunimage;
    }

    public void setQqqunimage(String qqqunimage) {
        this.qqqunimage = qqqunimage;
    }

    public String getQqkefu() {
        return qqkefu;
    }

    public void setQqkefu(String qqkefu) {
        this.qqkefu = qqkefu;
    }
}
