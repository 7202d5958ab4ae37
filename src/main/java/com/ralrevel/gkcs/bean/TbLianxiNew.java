/*
 * Holds one practice session: its ids, name, type code, counts, timing and creator fields, plus
 * the list of TbLianxiTiNew items it contains. Nothing ties these fields together, so tishu and
 * duishu are not computed from the list, and keeping them in agreement is left to whoever fills
 * the bean. Wrapper fields start as null, while the primitive ischose starts as false.
 */
package com.ralrevel.gkcs.bean;

import java.util.ArrayList;

public class TbLianxiNew{
	private static final long serialVersionUID = 1L;

	private String lianxiid;
	private String lianximingcheng;
	/**
	 * Only the codes listed in this comment have a written meaning; the setter accepts any
	 * Integer, including null.
	 */
	private Integer type;  //1、时政习题 2、每日一题 3、文章习题（只有在联系时选择个人收藏）4、课件测试题 5、知识点收藏 6、课件收藏 7、时政收藏 8、文章收藏 9、PK赛 10、 每周推荐 11、每月预测 12、易错题 13、试卷

	private Integer tishu;
	private Boolean isfinish;  //练习是否已经完成
	private String createuserid;
	private String createusernickname;
	private Long createtime;  //创建时间
	private Long finishtime;
	private Integer duishu;

	private ArrayList<TbLianxiTiNew> lianxitiliebiao; //选中后的列表

	public ArrayList<TbLianxiTiNew> getLianxitiliebiao() {
		return lianxitiliebiao;
	}

	/**
	 * Keeps the caller's ArrayList reference rather than a copy, so edits made through either side
	 * are seen by both. The field is null until this is called.
	 */
	public void setLianxitiliebiao(ArrayList<TbLianxiTiNew> lianxitiliebiao) {
		this.lianxitiliebiao = lianxitiliebiao;
	}

	/**
	 * Primitive boolean that defaults to false; it is not part of toString.
	 */
	private boolean ischose;

	public boolean isIschose() {
		return ischose;
	}

	public void setIschose(boolean ischose) {
		this.ischose = ischose;
	}

	public String getLianxiid() {
		return lianxiid;
	}

	public void setLianxiid(String lianxiid) {
		this.lianxiid = lianxiid;
	}

	public String getLianximingcheng() {
		return lianximingcheng;
	}

	public void setLianximingcheng(String lianximingcheng) {
		this.lianximingcheng = lianximingcheng;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getTishu() {
		return tishu;
	}

	public void setTishu(Integer tishu) {
		this.tishu = tishu;
	}

	public Boolean getIsfinish() {
		return isfinish;
	}

	public void setIsfinish(Boolean isfinish) {
		this.isfinish = isfinish;
	}

	public String getCreateuserid() {
		return createuserid;
	}

	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}

	public String getCreateusernickname() {
		return createusernickname;
	}

	public void setCreateusernickname(String createusernickname) {
		this.createusernickname = createusernickname;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public Long getFinishtime() {
		return finishtime;
	}

	public void setFinishtime(Long finishtime) {
		this.finishtime = finishtime;
	}

	public Integer getDuishu() {
		return duishu;
	}

	public void setDuishu(Integer duishu) {
		this.duishu = duishu;
	}

	/**
	 * Omits the item list and ischose, so the output describes the session fields only.
	 */
	@Override
	public String toString() {
		return "TbLianxiNew{" +
				", lianxiid=" + lianxiid +
				", lianximingcheng=" + lianximingcheng +
				", type=" + type +
				", tishu=" + tishu +
				", isfinish=" + isfinish +
				", createuserid=" + createuserid +
				", createusernickname=" + createusernickname +
				", createtime=" + createtime +
				", finishtime=" + finishtime +
				", duishu=" + duishu +
				"}";
	}
}
