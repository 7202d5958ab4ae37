/*
 * Read-only record of one biji entry: bijiid, content, nickname, headimage, imageurllist (all
 * strings, imageurllist as a single string) and createtime as a long. Without setters, the strings
 * stay null and createtime stays 0 unless filled from outside.
 */
package com.ralrevel.gkcs.bean;

public class TbBiji {
    private String bijiid;
    private String content;
    private long createtime;
    private String headimage;
    private String imageurllist;
    private String nickname;

    public String getBijiid() {
        return bijiid;
    }

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getImageurllist() {
        return imageurllist;
    }

    public String getNickname() {
        return nickname;
    }
}
