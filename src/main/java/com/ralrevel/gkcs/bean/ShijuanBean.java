/*
 * Holds one paper record as getter/setter fields, with no behaviour beyond toString. Every field
 * is a wrapper type or a string, so each starts as null until set, and a reader must check before
 * unboxing an Integer or Boolean. Nothing here links the fields to one another; any relation
 * between id and shijuanid is kept by the code that fills the bean.
 */
package com.ralrevel.gkcs.bean;

public class ShijuanBean {

    private static final long serialVersionUID = 1L;

    /**
     * 表自增主键
     */
    private Integer id;

    /**
     * 试卷id
     */
    private String shijuanid;

    /**
     * 试卷名称
     */
    private String mingcheng;

    /**
     * 年份
     */
    private Integer nianfen;

    /**
     * 题数
     */
    private Integer tishu;

    /**
     * 地区
     */
    private String diqu;

    /**
     * 科目类型
     */
    private Integer kemuleixing;
    private String laiyuan;  //来源

    /**
     * Boolean wrapper with three possible states: true, false, and null when the value was never
     * set.
     */
    private Boolean hasyylj; //有无解析
    /**
     * Follows the same three-state rule as hasyylj.
     */
    private Boolean hasljtkchgl; //有无联结to课程会考链接

    public Boolean getHasljtkchgl() {
        return hasljtkchgl;
    }

    public void setHasljtkchgl(Boolean hasljtkchgl) {
        this.hasljtkchgl = hasljtkchgl;
    }

    public Boolean getHasyylj() {
        return hasyylj;
    }

    public void setHasyylj(Boolean hasyylj) {
        this.hasyylj = hasyylj;
    }


    public String getLaiyuan() {
        return laiyuan;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    public Integer getKemuleixing() {
        return kemuleixing;
    }

    public void setKemuleixing(Integer kemuleixing) {
        this.kemuleixing = kemuleixing;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getShijuanid() {
        return shijuanid;
    }

    public void setShijuanid(String shijuanid) {
        this.shijuanid = shijuanid;
    }

    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }

    public Integer getNianfen() {
        return nianfen;
    }

    public void setNianfen(Integer nianfen) {
        this.nianfen = nianfen;
    }

    public Integer getTishu() {
        return tishu;
    }

    public void setTishu(Integer tishu) {
        this.tishu = tishu;
    }

    public String getDiqu() {
        return diqu;
    }

    public void setDiqu(String diqu) {
        this.diqu = diqu;
    }

    /**
     * Lists id, shijuanid, mingcheng, nianfen, tishu and diqu only. kemuleixing, laiyuan and the
     * two has flags are not printed, so log output alone cannot show them.
     */
    @Override
    public String toString() {
        return "TbShijuan{" +
                ", id=" + id +
                ", shijuanid=" + shijuanid +
                ", mingcheng=" + mingcheng +
                ", nianfen=" + nianfen +
                ", tishu=" + tishu +
                ", diqu=" + diqu +
                "}";
    }
}
