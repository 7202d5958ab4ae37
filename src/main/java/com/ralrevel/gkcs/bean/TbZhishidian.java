/*
 * Serializable mutable holder keyed by zhishidianid. It gathers text fields, three Integer times
 * each paired with a zifu string, the id-and-name pairs for fenzu, fenlei and mokuai, the wenjian,
 * luyin and shipin links, kemuleixing and a Long xuhao. Alongside these it carries sfshoucang,
 * ifzhongdianxianshi, isplaying, type and a nullable sfzhangwo, exposed through the same kind of
 * accessors. No setter validates, converts or keeps paired fields consistent.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a member changes that value, and instances serialized before such a
 * change will no longer deserialize.
 */
public class TbZhishidian implements Serializable {

	private Integer id;
	private String zhishidianid;
	private String biaoti;
	private String neirong;
	private String jieshao;
	private String tupian;
	private Integer shizhengleixing;
	/**
	 * shijian, kaishishijian and jieshushijian are Integers, each paired with a zifu string. Each
	 * half of a pair is stored separately, and nothing here derives the string from the number, so
	 * both halves must be set together.
	 */
	private Integer shijian;
	private String shijianzifu;
	private Integer kaishishijian;
	private String kaishishijianzifu;
	private Integer jieshushijian;
	private String jieshushijianzifu;
	private String fenzuid;
	private String fenzumingcheng;
	private String wenjianmingcheng;
	private String wenjianlianjie;
	private String luyinlianjie;
	private String shipinlianjie;
	private String fenleiid;
	private String fenleimingcheng;
	private String mokuaiid;
	private String mokuaimingcheng;
	private Integer kemuleixing;
	/**
	 * This is a Long, unlike the Integer xuhao in TbTikufenlei. It can be null, so unboxing it,
	 * for example to sort, needs a null check first.
	 */
	private Long xuhao;
	/**
	 * This primitive defaults to false and can be read through both isSfshoucang and
	 * getSfshoucang.
	 */
	private boolean sfshoucang;

	/**
	 * This primitive boolean is false until set and is not part of toString.
	 */
	private boolean ifzhongdianxianshi;

	public boolean isIfzhongdianxianshi() {
		return ifzhongdianxianshi;
	}

	public void setIfzhongdianxianshi(boolean ifzhongdianxianshi) {
		this.ifzhongdianxianshi = ifzhongdianxianshi;
	}

	/**
	 * This is a Boolean wrapper, so besides true and false it is null when never set, and a caller
	 * that unboxes it must handle that case.
	 */
	private Boolean sfzhangwo;

	public Boolean getSfzhangwo() {
		return sfzhangwo;
	}

	public void setSfzhangwo(Boolean sfzhangwo) {
		this.sfzhangwo = sfzhangwo;
	}

	/**
	 * isplaying and type are primitives that start as false and 0. Like sfshoucang,
	 * ifzhongdianxianshi and sfzhangwo, they are left out of toString.
	 */
	private boolean isplaying;
	private int type;

	public boolean isSfshoucang() {
		return sfshoucang;
	}

	public boolean isIsplaying() {
		return isplaying;
	}

	public void setIsplaying(boolean isplaying) {
		this.isplaying = isplaying;
	}

	/**
	 * Returns the same field as isSfshoucang above, so the two names always agree.
	 */
	public boolean getSfshoucang() {
		return sfshoucang;
	}

	public void setSfshoucang(boolean sfshoucang) {
		this.sfshoucang = sfshoucang;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;

	}

	public String getWenjianmingcheng() {
		return wenjianmingcheng;
	}

	public void setWenjianmingcheng(String wenjianmingcheng) {
		this.wenjianmingcheng = wenjianmingcheng;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getZhishidianid() {
		return zhishidianid;
	}

	public void setZhishidianid(String zhishidianid) {
		this.zhishidianid = zhishidianid;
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

	public String getJieshao() {
		return jieshao;
	}

	public void setJieshao(String jieshao) {
		this.jieshao = jieshao;
	}

	public String getTupian() {
		return tupian;
	}

	public void setTupian(String tupian) {
		this.tupian = tupian;
	}

	public Integer getShizhengleixing() {
		return shizhengleixing;
	}

	public void setShizhengleixing(Integer shizhengleixing) {
		this.shizhengleixing = shizhengleixing;
	}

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

	public Integer getKaishishijian() {
		return kaishishijian;
	}

	public void setKaishishijian(Integer kaishishijian) {
		this.kaishishijian = kaishishijian;
	}

	public String getKaishishijianzifu() {
		return kaishishijianzifu;
	}

	public void setKaishishijianzifu(String kaishishijianzifu) {
		this.kaishishijianzifu = kaishishijianzifu;
	}

	public Integer getJieshushijian() {
		return jieshushijian;
	}

	public void setJieshushijian(Integer jieshushijian) {
		this.jieshushijian = jieshushijian;
	}

	public String getJieshushijianzifu() {
		return jieshushijianzifu;
	}

	public void setJieshushijianzifu(String jieshushijianzifu) {
		this.jieshushijianzifu = jieshushijianzifu;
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

	public Long getXuhao() {
		return xuhao;
	}

	public void setXuhao(Long xuhao) {
		this.xuhao = xuhao;
	}

	public String getWenjianlianjie() {
		return wenjianlianjie;
	}

	public void setWenjianlianjie(String wenjianlianjie) {
		this.wenjianlianjie = wenjianlianjie;
	}

	public String getLuyinlianjie() {
		return luyinlianjie;
	}

	public void setLuyinlianjie(String luyinlianjie) {
		this.luyinlianjie = luyinlianjie;
	}

	public String getShipinlianjie() {
		return shipinlianjie;
	}

	public void setShipinlianjie(String shipinlianjie) {
		this.shipinlianjie = shipinlianjie;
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

	public Integer getKemuleixing() {
		return kemuleixing;
	}

	public void setKemuleixing(Integer kemuleixing) {
		this.kemuleixing = kemuleixing;
	}

	@Override
	public String toString() {
		// Prints id through kemuleixing, but not wenjianmingcheng or any of the flag fields. Every
		// string is printed in full, so the output grows with neirong and jieshao.
		return "TbZhishidian{" +
		", id=" + id +
		", zhishidianid=" + zhishidianid +
		", biaoti=" + biaoti +
		", neirong=" + neirong +
		", jieshao=" + jieshao +
		", tupian=" + tupian +
		", shizhengleixing=" + shizhengleixing +
		", shijian=" + shijian +
		", shijianzifu=" + shijianzifu +
		", kaishishijian=" + kaishishijian +
		", kaishishijianzifu=" + kaishishijianzifu +
		", jieshushijian=" + jieshushijian +
		", jieshushijianzifu=" + jieshushijianzifu +
		", fenzuid=" + fenzuid +
		", fenzumingcheng=" + fenzumingcheng +
		", xuhao=" + xuhao +
		", wenjianlianjie=" + wenjianlianjie +
		", luyinlianjie=" + luyinlianjie +
		", shipinlianjie=" + shipinlianjie +
		", fenleiid=" + fenleiid +
		", fenleimingcheng=" + fenleimingcheng +
		", mokuaiid=" + mokuaiid +
		", mokuaimingcheng=" + mokuaimingcheng +
		", kemuleixing=" + kemuleixing +
		"}";
	}

}
