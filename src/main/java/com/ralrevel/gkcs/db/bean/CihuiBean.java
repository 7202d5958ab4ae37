/*
 * ORMLite entity mapped to table tb_cihui, where each @DatabaseField is one column. id is
 * generated by the database. ordernumber and cihuiid use upper-case column names, while the other
 * annotated fields use their own field names. guanliancihuis has no annotation, so it is not
 * stored and must be filled in memory after loading. Only ordernumber and sfshoucang have setters.
 */
package com.ralrevel.gkcs.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "tb_cihui")
public class CihuiBean {
    /**
     * generatedId leaves id null on a new object; ORMLite fills it in when the row is created.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "ORDERNUMBER")
    private int ordernumber;
    @DatabaseField(columnName = "CIHUIID")
    private String cihuiid;
    @DatabaseField
    private String mingcheng;
    @DatabaseField
    private String shiyi;
    @DatabaseField
    private String zaoju;
    @DatabaseField
    private String kaochapinci;
    @DatabaseField
    private int leixing;
    @DatabaseField
    private boolean sfshoucang;
    @DatabaseField
    private boolean sfzhangwo;
    @DatabaseField
    private int guokaoticount;
    @DatabaseField
    private int shengkaoticount;
    @DatabaseField
    private int shiyeticount;
    @DatabaseField
    private int bijicount;
    /**
     * Not a column, so after a query this list is null until code assigns it.
     */
    private List<CihuiBean> guanliancihuis;

    public void setOrdernumber(int ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getCihuiid() {
        return cihuiid;
    }

    public String getMingcheng() {
        return mingcheng;
    }

    public String getShiyi() {
        return shiyi;
    }

    public String getZaoju() {
        return zaoju;
    }

    public String getKaochapinci() {
        return kaochapinci;
    }

    public int getLeixing() {
        return leixing;
    }

    public boolean isSfshoucang() {
        return sfshoucang;
    }

    public void setSfshoucang(boolean sfshoucang) {
        this.sfshoucang = sfshoucang;
    }

    public boolean isSfzhangwo() {
        return sfzhangwo;
    }

    public int getGuokaoticount() {
        return guokaoticount;
    }

    public int getShengkaoticount() {
        return shengkaoticount;
    }

    public int getShiyeticount() {
        return shiyeticount;
    }

    public int getBijicount() {
        return bijicount;
    }

    /**
     * Returns null when guanliancihuis has never been assigned, which is the case for any object
     * freshly loaded from the table.
     */
    public List<CihuiBean> getGuanliancihuis() {
        return guanliancihuis;
    }
}
