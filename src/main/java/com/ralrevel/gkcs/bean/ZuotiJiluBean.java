/*
 * Serializable record of one question set and its progress. It holds the grouping ids fenleiid,
 * mokuaiid and fenzuid with their mingcheng names, a list of TbTi questions, and the int counters
 * total, currentPage, donecount, currentPosition and allRightCount. The names and counters have
 * setters; the question list has only a getter. TbTi is also Serializable and the list is an
 * ArrayList, so Java serialization can write the whole record, questions included. Nothing ties
 * the counters to each other, so keeping donecount or currentPosition within total is left to
 * callers.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZuotiJiluBean implements Serializable {
    private String fenleiid;
    private String fenleimingcheng;
    private String mokuaiid;
    private String mokuaimingcheng;
    private String fenzuid;
    private String fenzumingcheng;
    /**
     * Starts as an empty ArrayList, so getTis on a new object returns an empty list rather than
     * null.
     */
    private List<TbTi> tis = new ArrayList<>();
    private int total;
    private int currentPage;
    private int donecount;
    private int currentPosition;
    private int allRightCount;

    public String getFenleiid() {
        return fenleiid;
    }

    public void setFenleiid(String fenleiid) {
        this.fenleiid = fenleiid;
    }

    public String getFenleimingcheng() {
        return fenleimingcheng;
    }

    public void setFenleimingcheng(String fenleimingcheng) {
        this.fenleimingcheng = fenleimingcheng;
    }

    public String getMokuaiid() {
        return mokuaiid;
    }

    public void setMokuaiid(String mokuaiid) {
        this.mokuaiid = mokuaiid;
    }

    public String getMokuaimingcheng() {
        return mokuaimingcheng;
    }

    public void setMokuaimingcheng(String mokuaimingcheng) {
        this.mokuaimingcheng = mokuaimingcheng;
    }

    public String getFenzuid() {
        return fenzuid;
    }

    public void setFenzuid(String fenzuid) {
        this.fenzuid = fenzuid;
    }

    public String getFenzumingcheng() {
        return fenzumingcheng;
    }

    public void setFenzumingcheng(String fenzumingcheng) {
        this.fenzumingcheng = fenzumingcheng;
    }

    /**
     * Returns the field itself, not a copy. Adding or removing through the returned list changes
     * this record, and this is the only way the class offers to change its questions.
     */
    public List<TbTi> getTis() {
        return tis;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getDonecount() {
        return donecount;
    }

    public void setDonecount(int donecount) {
        this.donecount = donecount;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getAllRightCount() {
        return allRightCount;
    }

    public void setAllRightCount(int allRightCount) {
        this.allRightCount = allRightCount;
    }
}
