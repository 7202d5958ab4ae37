/*
 * Serializable question record. tiid, timu, the four option strings axuanxiang to dxuanxiang,
 * daan, jiexi and mokuaimingcheng are read-only here. wodedaan, type, sfshoucang and statue have
 * setters, so those four are the fields callers change after the object is filled.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

/**
 * Description:题实体<br>
 */

public class TbTi implements Serializable{
	/**
	 * Fixed at 1L, so adding or removing fields does not by itself make earlier serialized objects
	 * fail to load with InvalidClassException. Keep this value unless old serialized data must be
	 * rejected.
	 */
	private static final long serialVersionUID = 1L;

	private String tiid;
	private String timu;
	private String axuanxiang;
	private String bxuanxiang;
	private String cxuanxiang;
	private String dxuanxiang;
	private String daan;
	private String jiexi;
	private String mokuaimingcheng;
	private String wodedaan;
	private int type;
	private boolean sfshoucang;
	private int statue;

	public String getTiid() {
		return tiid;
	}

	public String getTimu() {
		return timu;
	}

	public String getAxuanxiang() {
		return axuanxiang;
	}

	public String getBxuanxiang() {
		return bxuanxiang;
	}

	public String getCxuanxiang() {
		return cxuanxiang;
	}

	public String getDxuanxiang() {
		return dxuanxiang;
	}

	public String getDaan() {
		return daan;
	}

	public String getJiexi() {
		return jiexi;
	}

	public String getMokuaimingcheng() {
		return mokuaimingcheng;
	}

	public String getWodedaan() {
		return wodedaan;
	}

	public void setWodedaan(String wodedaan) {
		this.wodedaan = wodedaan;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isSfshoucang() {
		return sfshoucang;
	}

	public void setSfshoucang(boolean sfshoucang) {
		this.sfshoucang = sfshoucang;
	}

	public int getStatue() {
		return statue;
	}

	public void setStatue(int statue) {
		this.statue = statue;
	}
}
