/*
 * Mutable holder pairing a userid with a targetid under a shoucangid, alongside an Integer
 * leixing, a Boolean yishoucang flag, an appid and a Long createtime. Every field is read and
 * written through plain accessors that do no checks or conversion.
 */
package com.ralrevel.gkcs.bean;

public class TbShoucang {


	private static final long serialVersionUID = 1L;
	

	private Integer id;
	private String shoucangid;
	private String userid;
	private String targetid;
	private Integer leixing;
	/**
	 * This is a Boolean wrapper, so it can be null as well as true or false, and a caller that
	 * unboxes it must handle null.
	 */
	private Boolean yishoucang;
	private String appid;
	private Long createtime;

	
	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getShoucangid() {
		return shoucangid;
	}

	public void setShoucangid(String shoucangid) {
		this.shoucangid = shoucangid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getTargetid() {
		return targetid;
	}

	public void setTargetid(String targetid) {
		this.targetid = targetid;
	}

	public Integer getLeixing() {
		return leixing;
	}

	public void setLeixing(Integer leixing) {
		this.leixing = leixing;
	}

	public Boolean getYishoucang() {
		return yishoucang;
	}

	public void setYishoucang(Boolean yishoucang) {
		this.yishoucang = yishoucang;
	}

	@Override
	public String toString() {
		// The string is built by hand from id through yishoucang, so appid and createtime are not
		// printed. A field added later shows up only if it is also added here.
		return "TbShoucang{" +
		", id=" + id +
		", shoucangid=" + shoucangid +
		", userid=" + userid +
		", targetid=" + targetid +
		", leixing=" + leixing +
		", yishoucang=" + yishoucang +
		"}";
	}

}
