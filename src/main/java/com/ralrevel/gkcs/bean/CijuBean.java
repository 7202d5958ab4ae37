/*
 * Mutable holder for a neirong string, an sfzhongdian flag and the int fields changdu, startIndex
 * and endIndex, each with its own setter. The class does not check that startIndex and endIndex
 * fit within neirong or that changdu matches them, so any relation between these fields is up to
 * callers.
 */
package com.ralrevel.gkcs.bean;

public class CijuBean {
    private String neirong;
    private boolean sfzhongdian;
    private int changdu;
    private int startIndex;
    private int endIndex;

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public boolean isSfzhongdian() {
        return sfzhongdian;
    }

    public void setSfzhongdian(boolean sfzhongdian) {
        this.sfzhongdian = sfzhongdian;
    }

    public void setChangdu(int changdu) {
        this.changdu = changdu;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
