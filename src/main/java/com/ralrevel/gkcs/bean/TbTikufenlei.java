/*
 * Serializable mutable holder for one fenlei entry: fenleiid and fenleimingcheng, an Integer
 * kemuleixing, the Boolean flags sfxianshi and sfmianfei, an Integer xuhao, and a primitive
 * sfXuanzhong flag. All of these are reached through accessors that store and return values
 * unchanged.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

public class TbTikufenlei implements Serializable  {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String fenleiid;
	private String fenleimingcheng;
	private Integer kemuleixing;
	private Boolean sfxianshi;
	private Boolean sfmianfei;
	/**
	 * This is an Integer here, whereas the xuhao in TbZhishidian is a Long, so copying a value
	 * between the two needs an explicit conversion.
	 */
	private Integer xuhao;

	/**
	 * Unlike the Boolean wrappers above, this is a primitive boolean, so it starts as false and
	 * can never be null. Its getter uses the is prefix, while the wrapper flags use get.
	 */
	private boolean sfXuanzhong;

	public boolean isSfXuanzhong() {
		return sfXuanzhong;
	}

	public void setSfXuanzhong(boolean sfXuanzhong) {
		this.sfXuanzhong = sfXuanzhong;
	}

	public Boolean getSfmianfei() {
		return sfmianfei;
	}

	public void setSfmianfei(Boolean sfmianfei) {
		this.sfmianfei = sfmianfei;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public Integer getKemuleixing() {
		return kemuleixing;
	}

	public void setKemuleixing(Integer kemuleixing) {
		this.kemuleixing = kemuleixing;
	}

	public Boolean getSfxianshi() {
		return sfxianshi;
	}

	public void setSfxianshi(Boolean sfxianshi) {
		this.sfxianshi = sfxianshi;
	}

	public Integer getXuhao() {
		return xuhao;
	}

	public void setXuhao(Integer xuhao) {
		this.xuhao = xuhao;
	}

	@Override
	public String toString() {
		// Leaves out sfmianfei and sfXuanzhong, so those two never appear in the printed form.
		return "TbTikufenlei{" +
		", id=" + id +
		", fenleiid=" + fenleiid +
		", fenleimingcheng=" + fenleimingcheng +
		", kemuleixing=" + kemuleixing +
		", sfxianshi=" + sfxianshi +
		", xuhao=" + xuhao +
		"}";
	}

}
