/*
 * Holds one region record for papers as getter/setter fields; toString is the only method that
 * does more than read or write one field. Every field is a wrapper or a string and so starts as
 * null. In particular, shijuanshuliang reads null, not zero, when it was never set, and unboxing
 * it into an int then throws NullPointerException.
 */
package com.ralrevel.gkcs.bean;

public class ShijuanDiquBean {
    private static final long serialVersionUID = 1L;

    /**
     * 表自增主键
     */
    private Integer id;

    /**
     * 地区名称
     */
    private String diquname;

    /**
     * 试卷类型
     */
    private String shijuanleixing;

    /**
     * 试卷数量
     */
    private Integer shijuanshuliang;

    /**
     * 是否录入
     */
    private Boolean hasluru;

    /**
     * 地区id
     */
    private String shijuandiquid;

    /**
     * Long wrapper: null means no value was stored, which is a different case from 0.
     */
    private Long lurushijian; //录入时间

    public Long getLurushijian() {
        return lurushijian;
    }

    public void setLurushijian(Long lurushijian) {
        this.lurushijian = lurushijian;
    }

    public String getShijuandiquid() {
        return shijuandiquid;
    }

    public void setShijuandiquid(String shijuandiquid) {
        this.shijuandiquid = shijuandiquid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDiquname() {
        return diquname;
    }

    public void setDiquname(String diquname) {
        this.diquname = diquname;
    }

    public String getShijuanleixing() {
        return shijuanleixing;
    }

    public void setShijuanleixing(String shijuanleixing) {
        this.shijuanleixing = shijuanleixing;
    }

    public Integer getShijuanshuliang() {
        return shijuanshuliang;
    }

    public void setShijuanshuliang(Integer shijuanshuliang) {
        this.shijuanshuliang = shijuanshuliang;
    }

    /**
     * Returns the Boolean object itself, possibly null; auto-unboxing it in a condition throws
     * NullPointerException when it was never set.
     */
    public Boolean getHasluru() {
        return hasluru;
    }

    public void setHasluru(Boolean hasluru) {
        this.hasluru = hasluru;
    }

    /**
     * Leaves out shijuandiquid and lurushijian, so these two never appear in the printed text.
     */
    @Override
    public String toString() {
        return "TbShijuanDiqu{" +
                ", id=" + id +
                ", diquname=" + diquname +
                ", shijuanleixing=" + shijuanleixing +
                ", shijuanshuliang=" + shijuanshuliang +
                ", hasluru=" + hasluru +
                "}";
    }
}
