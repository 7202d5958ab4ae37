/*
 * Holds one category record as Serializable getter/setter fields, the same set that FenleiBean
 * carries. The wrapper Integer and Boolean fields start as null, so callers must test them before
 * unboxing. yuanlaifenleiid is only a string, and nothing here checks that it matches another
 * record.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, serialization computes one from the class shape. Adding or
 * removing fields therefore changes that value and stops earlier serialized instances from being
 * read back.
 */
public class TbFenlei implements Serializable{

	/** 表自增主键 */
	private Integer id;

	/** 章节id */
	private String fenleiid;

	/** 章节名称 */
	private String fenleimingcheng;

	/** 序号 */
	private Integer xuhao;

	/** 图标链接 */
	private String tubiaolianjie;

	/** 科目类型 */
	private Integer kemuleixing;

	private String yuanlaifenleiid; //父级分类id
	private Boolean isappshow;  //是否在app中显示

	public Boolean getIsappshow() {
		return isappshow;
	}

	public void setIsappshow(Boolean isappshow) {
		this.isappshow = isappshow;
	}

	public String getYuanlaifenleiid() {
		return yuanlaifenleiid;
	}

	public void setYuanlaifenleiid(String yuanlaifenleiid) {
		this.yuanlaifenleiid = yuanlaifenleiid;
	}

	public void setId(Integer id){
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void setFenleiid(String fenleiid){
		this.fenleiid = fenleiid;
	}

	public String getFenleiid() {
		return fenleiid;
	}

	public void setFenleimingcheng(String fenleimingcheng){
		this.fenleimingcheng = fenleimingcheng;
	}

	public String getFenleimingcheng() {
		return fenleimingcheng;
	}

	public void setXuhao(Integer xuhao){
		this.xuhao = xuhao;
	}

	public Integer getXuhao() {
		return xuhao;
	}

	public void setTubiaolianjie(String tubiaolianjie){
		this.tubiaolianjie = tubiaolianjie;
	}

	public String getTubiaolianjie() {
		return tubiaolianjie;
	}

	public void setKemuleixing(Integer kemuleixing){
		this.kemuleixing = kemuleixing;
	}

	public Integer getKemuleixing() {
		return kemuleixing;
	}



	/**
	 * Prints six fields; yuanlaifenleiid and isappshow are not shown.
	 */
	@Override
	public String toString() {
		return "TbFenlei{" +
		", id=" + id +
		", fenleiid=" + fenleiid +
		", fenleimingcheng=" + fenleimingcheng +
		", xuhao=" + xuhao +
		", tubiaolianjie=" + tubiaolianjie +
		", kemuleixing=" + kemuleixing +
		"}";
	}
}
