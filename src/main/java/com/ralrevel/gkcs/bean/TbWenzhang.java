/*
 * Serializable mutable holder for one entry keyed by wenzhangid, with biaoti and neirong strings,
 * an Integer shijian next to the string shijianwenben, an Integer leixing, chuchu, a
 * wenjianmingcheng and wenjianlianjie pair, a luyinlianjie, a fengmian string and a primitive
 * sfshoucang flag. Each accessor stores or returns its field as is.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

public class TbWenzhang implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String wenzhangid;
	private String biaoti;
	private String neirong;
	/**
	 * shijian and shijianwenben are set independently, and nothing here derives one from the
	 * other, so a caller that changes one must update the other itself.
	 */
	private Integer shijian;
	private String shijianwenben;
	private Integer leixing;
	private String chuchu;
	private String wenjianmingcheng;
	private String wenjianlianjie;
	private String luyinlianjie;
	private String fengmian;

	/**
	 * This primitive defaults to false. Its getter is named getSfshoucang rather than
	 * isSfshoucang, which matters to any code that looks accessors up by name.
	 */
	private boolean sfshoucang;

	public boolean getSfshoucang() {
		return sfshoucang;
	}

	public void setSfshoucang(boolean sfshoucang) {
		this.sfshoucang = sfshoucang;
	}

	public String getLuyinlianjie() {
		return luyinlianjie;
	}

	public void setLuyinlianjie(String luyinlianjie) {
		this.luyinlianjie = luyinlianjie;
	}

	public String getWenjianmingcheng() {
		return wenjianmingcheng;
	}

	public void setWenjianmingcheng(String wenjianmingcheng) {
		this.wenjianmingcheng = wenjianmingcheng;
	}

	public String getWenjianlianjie() {
		return wenjianlianjie;
	}

	public void setWenjianlianjie(String wenjianlianjie) {
		this.wenjianlianjie = wenjianlianjie;
	}

	public String getFengmian() {
		return fengmian;
	}

	public void setFengmian(String fengmian) {
		this.fengmian = fengmian;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getWenzhangid() {
		return wenzhangid;
	}

	public void setWenzhangid(String wenzhangid) {
		this.wenzhangid = wenzhangid;
	}

	public String getBiaoti() {
		return biaoti;
	}

	public void setBiaoti(String biaoti) {
		this.biaoti = biaoti;
	}

	public String getNeirong() {
		return neirong;
	}

	public void setNeirong(String neirong) {
		this.neirong = neirong;
	}

	public Integer getShijian() {
		return shijian;
	}

	public void setShijian(Integer shijian) {
		this.shijian = shijian;
	}

	public String getShijianwenben() {
		return shijianwenben;
	}

	public void setShijianwenben(String shijianwenben) {
		this.shijianwenben = shijianwenben;
	}

	public Integer getLeixing() {
		return leixing;
	}

	public void setLeixing(Integer leixing) {
		this.leixing = leixing;
	}

	public String getChuchu() {
		return chuchu;
	}

	public void setChuchu(String chuchu) {
		this.chuchu = chuchu;
	}

	@Override
	public String toString() {
		// Stops at chuchu, so the wenjian fields, luyinlianjie, fengmian and sfshoucang are not
		// printed.
		return "TbWenzhang{" +
		", id=" + id +
		", wenzhangid=" + wenzhangid +
		", biaoti=" + biaoti +
		", neirong=" + neirong +
		", shijian=" + shijian +
		", shijianwenben=" + shijianwenben +
		", leixing=" + leixing +
		", chuchu=" + chuchu +
		"}";
	}

}
