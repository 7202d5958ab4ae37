/*
 * Mutable holder for an Integer id and three strings, acihui, bcihui and guanxicihui, with plain
 * accessors that neither check nor transform values.
 */
package com.ralrevel.gkcs.bean;

public class TbZhengzhiguanxi {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String acihui;
	private String bcihui;
	private String guanxicihui;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAcihui() {
		return acihui;
	}

	public void setAcihui(String acihui) {
		this.acihui = acihui;
	}

	public String getBcihui() {
		return bcihui;
	}

	public void setBcihui(String bcihui) {
		this.bcihui = bcihui;
	}

	public String getGuanxicihui() {
		return guanxicihui;
	}

	public void setGuanxicihui(String guanxicihui) {
		this.guanxicihui = guanxicihui;
	}

	@Override
	public String toString() {
		// Prints all four fields in declaration order, each one preceded by a comma.
		return "TbZhengzhiguanxi{" +
		", id=" + id +
		", acihui=" + acihui +
		", bcihui=" + bcihui +
		", guanxicihui=" + guanxicihui +
		"}";
	}

}
