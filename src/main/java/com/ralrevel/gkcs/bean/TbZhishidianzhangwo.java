/*
 * Mutable holder linking a userid to a zhishidianid, with a Long createtime and a Boolean
 * sfzhangwo, all read and written through accessors that do no checks.
 */
package com.ralrevel.gkcs.bean;

public class TbZhishidianzhangwo {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String userid;
	private String zhishidianid;
	private Long createtime;
	/**
	 * This is a wrapper, so it can be null as well as true or false, and unboxing an unset value
	 * throws NullPointerException.
	 */
	private Boolean sfzhangwo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getZhishidianid() {
		return zhishidianid;
	}

	public void setZhishidianid(String zhishidianid) {
		this.zhishidianid = zhishidianid;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public Boolean getSfzhangwo() {
		return sfzhangwo;
	}

	public void setSfzhangwo(Boolean sfzhangwo) {
		this.sfzhangwo = sfzhangwo;
	}

	@Override
	public String toString() {
		// Prints all five fields in declaration order.
		return "TbZhishidianzhangwo{" +
		", id=" + id +
		", userid=" + userid +
		", zhishidianid=" + zhishidianid +
		", createtime=" + createtime +
		", sfzhangwo=" + sfzhangwo +
		"}";
	}

}
