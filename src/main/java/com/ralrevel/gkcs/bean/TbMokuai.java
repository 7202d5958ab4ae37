/*
 * Holds one module record as Serializable getter/setter fields. These are its own id and name, a
 * fenlei id and name, a xuhao, a file link and file name, kemuleixing, and the two shijian values.
 * tigeshu is a primitive int and reads 0 until set, while every other field is a wrapper or a
 * string and reads null. There is no logic besides toString.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

public class TbMokuai implements Serializable{
	private static final long serialVersionUID = 1L;

	/** 表自增主键 */
	private Integer id;

	/** 模块id */
	private String mokuaiid;

	/** 模块名称 */
	private String mokuaimingcheng;

	/** 分类id */
	private String fenleiid;

	/** 分类名称 */
	private String fenleimingcheng;

	/** 序号 */
	private Integer xuhao;

	/** 文件链接 */
	private String wenjianlianjie;

	/** 课程类型 */
	private Integer kemuleixing;
	/**
	 * Primitive int, unlike the other numeric fields, so an unset count cannot be told apart from
	 * a real zero.
	 */
	private int tigeshu;   //用于整理后的数据，记录整理题的个数

	public String getWenjianmingcheng() {
		return wenjianmingcheng;
	}

	public void setWenjianmingcheng(String wenjianmingcheng) {
		this.wenjianmingcheng = wenjianmingcheng;
	}

	/**
	 * Declared after its accessors; Java resolves a field declared anywhere in the class, so this
	 * order has no effect.
	 */
	private String wenjianmingcheng;

	/**
	 * Integer wrapper that is null when not set; unboxing it into an int then throws
	 * NullPointerException.
	 */
	private Integer shijian; //视频学习用的，多少秒
	private String shijianzifu; //视频和用户评分用到的参数
	

	public Integer getShijian() {
		return shijian;
	}

	public void setShijian(Integer shijian) {
		this.shijian = shijian;
	}

	public String getShijianzifu() {
		return shijianzifu;
	}

	public void setShijianzifu(String shijianzifu) {
		this.shijianzifu = shijianzifu;
	}

	public int getTigeshu() {
		return tigeshu;
	}

	public void setTigeshu(int tigeshu) {
		this.tigeshu = tigeshu;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public Integer getXuhao() {
		return xuhao;
	}

	public void setXuhao(Integer xuhao) {
		this.xuhao = xuhao;
	}

	public String getWenjianlianjie() {
		return wenjianlianjie;
	}

	public void setWenjianlianjie(String wenjianlianjie) {
		this.wenjianlianjie = wenjianlianjie;
	}

	public Integer getKemuleixing() {
		return kemuleixing;
	}

	public void setKemuleixing(Integer kemuleixing) {
		this.kemuleixing = kemuleixing;
	}


	/**
	 * Prints the eight table fields but not tigeshu, wenjianmingcheng, shijian or shijianzifu.
	 */
	@Override
	public String toString() {
		return "TbMokuai{" +
		", id=" + id +
		", mokuaiid=" + mokuaiid +
		", mokuaimingcheng=" + mokuaimingcheng +
		", fenleiid=" + fenleiid +
		", fenleimingcheng=" + fenleimingcheng +
		", xuhao=" + xuhao +
		", wenjianlianjie=" + wenjianlianjie +
		", kemuleixing=" + kemuleixing +
		"}";
	}
}
