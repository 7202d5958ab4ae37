/*
 * Mutable holder for one entry keyed by cuotiid that ties a tiid and a createuserid to the strings
 * zhengquedaan and wodedaan, along with timu, four option strings axuanxiang to dxuanxiang, jiexi,
 * shijuanmingcheng and ziliaoid. It also carries createtime, a shuliang count and a datestr
 * string, which are exposed like the other fields but left out of toString. No accessor validates
 * or converts anything, so values reach callers exactly as they were set.
 */
package com.ralrevel.gkcs.bean;

public class TbTiCuotiNew {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String cuotiid;
	private String tiid;
	private String createuserid;
	private String zhengquedaan;
	private String wodedaan;
	private String shijuanmingcheng;
	private String timu;
	/**
	 * The four xuanxiang fields are separate strings, one per letter, so code that treats them as
	 * a group has to address each one by name.
	 */
	private String axuanxiang;
	private String bxuanxiang;
	private String cxuanxiang;
	private String dxuanxiang;
	private String jiexi;
	private String ziliaoid;

	private Long createtime;

	/**
	 * This is a primitive int, so an unset count reads as 0 rather than null, unlike the
	 * wrapper-typed id and createtime.
	 */
	private int shuliang;

	public int getShuliang() {
		return shuliang;
	}

	public void setShuliang(int shuliang) {
		this.shuliang = shuliang;
	}

	/**
	 * It is stored like any other field, and nothing here derives it from createtime, so the two
	 * stay consistent only if whoever sets them keeps them so.
	 */
	private String datestr;

	public String getDatestr() {
		return datestr;
	}

	public void setDatestr(String datestr) {
		this.datestr = datestr;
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

	public String getCuotiid() {
		return cuotiid;
	}

	public void setCuotiid(String cuotiid) {
		this.cuotiid = cuotiid;
	}

	public String getTiid() {
		return tiid;
	}

	public void setTiid(String tiid) {
		this.tiid = tiid;
	}

	public String getCreateuserid() {
		return createuserid;
	}

	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}

	public String getZhengquedaan() {
		return zhengquedaan;
	}

	public void setZhengquedaan(String zhengquedaan) {
		this.zhengquedaan = zhengquedaan;
	}

	public String getWodedaan() {
		return wodedaan;
	}

	public void setWodedaan(String wodedaan) {
		this.wodedaan = wodedaan;
	}

	public String getShijuanmingcheng() {
		return shijuanmingcheng;
	}

	public void setShijuanmingcheng(String shijuanmingcheng) {
		this.shijuanmingcheng = shijuanmingcheng;
	}

	public String getTimu() {
		return timu;
	}

	public void setTimu(String timu) {
		this.timu = timu;
	}

	public String getAxuanxiang() {
		return axuanxiang;
	}

	public void setAxuanxiang(String axuanxiang) {
		this.axuanxiang = axuanxiang;
	}

	public String getBxuanxiang() {
		return bxuanxiang;
	}

	public void setBxuanxiang(String bxuanxiang) {
		this.bxuanxiang = bxuanxiang;
	}

	public String getCxuanxiang() {
		return cxuanxiang;
	}

	public void setCxuanxiang(String cxuanxiang) {
		this.cxuanxiang = cxuanxiang;
	}

	public String getDxuanxiang() {
		return dxuanxiang;
	}

	public void setDxuanxiang(String dxuanxiang) {
		this.dxuanxiang = dxuanxiang;
	}

	public String getJiexi() {
		return jiexi;
	}

	public void setJiexi(String jiexi) {
		this.jiexi = jiexi;
	}

	public String getZiliaoid() {
		return ziliaoid;
	}

	public void setZiliaoid(String ziliaoid) {
		this.ziliaoid = ziliaoid;
	}

	@Override
	public String toString() {
		// Prints id through ziliaoid, leaving out createtime, shuliang and datestr.
		return "TbTiCuotiNew{" +
		", id=" + id +
		", cuotiid=" + cuotiid +
		", tiid=" + tiid +
		", createuserid=" + createuserid +
		", zhengquedaan=" + zhengquedaan +
		", wodedaan=" + wodedaan +
		", shijuanmingcheng=" + shijuanmingcheng +
		", timu=" + timu +
		", axuanxiang=" + axuanxiang +
		", bxuanxiang=" + bxuanxiang +
		", cxuanxiang=" + cxuanxiang +
		", dxuanxiang=" + dxuanxiang +
		", jiexi=" + jiexi +
		", ziliaoid=" + ziliaoid +
		"}";
	}

}
