/*
 * Holds one entry of a practice list as getter/setter fields. These are the ids that link it to a
 * lianxi and a ti; timu with axuanxiang to dxuanxiang; jiexi, zhengquedaan and wodedaan; and the
 * int flags type, leixing and statue. copy() makes a new instance that carries the content fields
 * but not the per-user ones, so the same entry can be reused without the earlier answer. Beyond
 * copy and toString, the class only reads and writes fields.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

/**
 * Description:练习题实体<br>
 */

public class TbLianxiTiNew implements Serializable{
	private static final long serialVersionUID = 1L;

	private String lianxitiid;
	private String lianxiid;
	private String tiid;
	private String createuserid;
	private String zhengquedaan;
	private String wodedaan;
	/**
	 * Long wrapper that is null until set; copy does not carry it over.
	 */
	private Long usertime;
	private Integer xuhao;
	private String shijuanmingcheng;
	private String timu;
	private String axuanxiang;
	private String bxuanxiang;
	private String cxuanxiang;
	private String dxuanxiang;
	private String jiexi;
	private String ziliaoid; //存储的是课件的id
	/**
	 * type and leixing are two separate ints with different code sets. copy carries both, and
	 * nothing here keeps them consistent.
	 */
	private int type; //存储的是题的类型  0 为时政   1为课件
	private boolean sfshoucang;  //是否收藏
	/**
	 * Primitive int, so every new instance, including one made by copy, starts at 0, the default
	 * code listed above.
	 */
	private int statue; //用于列表区分显示  0表示默认    1表示整卷模式下的错误显示  2表示单个收藏的答对 3 表示单个收藏的答错  4表示列表整卷，单个提交的答对  5表示单个提交的答错
	private String zhishidianid; //存储的是知识点的id
	private int leixing; //1 时政题   2 课件题

	public int getLeixing() {
		return leixing;
	}

	public void setLeixing(int leixing) {
		this.leixing = leixing;
	}

	public String getZhishidianid() {
		return zhishidianid;
	}

	public void setZhishidianid(String zhishidianid) {
		this.zhishidianid = zhishidianid;
	}

	public int getStatue() {
		return statue;
	}

	public void setStatue(int statue) {
		this.statue = statue;
	}

	public boolean isSfshoucang() {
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

	public String getLianxitiid() {
		return lianxitiid;
	}

	public void setLianxitiid(String lianxitiid) {
		this.lianxitiid = lianxitiid;
	}

	public String getLianxiid() {
		return lianxiid;
	}

	public void setLianxiid(String lianxiid) {
		this.lianxiid = lianxiid;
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

	public Long getUsertime() {
		return usertime;
	}

	public void setUsertime(Long usertime) {
		this.usertime = usertime;
	}

	public Integer getXuhao() {
		return xuhao;
	}

	public void setXuhao(Integer xuhao) {
		this.xuhao = xuhao;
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


	/**
	 * Prints the id, answer and content strings, but not type, sfshoucang, statue, zhishidianid or
	 * leixing.
	 */
	@Override
	public String toString() {
		return "TbLianxiTiNew{" +
				", lianxitiid=" + lianxitiid +
				", lianxiid=" + lianxiid +
				", tiid=" + tiid +
				", createuserid=" + createuserid +
				", zhengquedaan=" + zhengquedaan +
				", wodedaan=" + wodedaan +
				", usertime=" + usertime +
				", xuhao=" + xuhao +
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

	/**
	 * Copies lianxitiid, lianxiid, tiid, zhengquedaan, xuhao, shijuanmingcheng, timu, the four
	 * xuanxiang fields, jiexi, ziliaoid, type, sfshoucang, zhishidianid and leixing. createuserid,
	 * wodedaan, usertime and statue are not copied, so the result holds null for the first three
	 * and 0 for statue. Strings and boxed numbers are immutable, so sharing them between the two
	 * instances cannot let a change to one affect the other.
	 */
	public TbLianxiTiNew copy() {
		// Built with the no-argument constructor, so any field not set below keeps its Java
		// default.
		TbLianxiTiNew tltn = new TbLianxiTiNew();
		tltn.setLianxitiid(this.lianxitiid);
		tltn.setLianxiid(lianxiid);
		tltn.setTiid(tiid);
		tltn.setZhengquedaan(zhengquedaan);
		tltn.setXuhao(xuhao);
		tltn.setShijuanmingcheng(shijuanmingcheng);
		tltn.setTimu(timu);
		tltn.setAxuanxiang(axuanxiang);
		tltn.setBxuanxiang(bxuanxiang);
		tltn.setCxuanxiang(cxuanxiang);
		tltn.setDxuanxiang(dxuanxiang);
		tltn.setJiexi(jiexi);
		tltn.setZiliaoid(ziliaoid);
		tltn.setType(type);
		tltn.setSfshoucang(sfshoucang);
		tltn.setZhishidianid(zhishidianid);
		tltn.setLeixing(leixing);
		return tltn;
	}
}
