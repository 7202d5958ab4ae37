/*
 * Holds one zhishidianid with four fenlei levels, zhishidianneirong, yihunxiao, jiangshuneirong,
 * two lists of ids, a sfshoucang flag, yinpinurl, yinpintask and a nullable Integer year. Apart
 * from the accessors, its only behaviour is the Comparable ordering on year, which lets a list of
 * these be sorted with List.sort or Collections.sort without a separate comparator.
 */
package com.ralrevel.gkcs.bean;

import java.util.List;

public class TbZhishidianAi  implements Comparable<TbZhishidianAi> {

	private static final long serialVersionUID = 1L;

	private String zhishidianid;
	private String yijifenlei;
	private String erjifenlei;
	private String sanjifenlei;
	private String sijifenlei;
	private String zhishidianneirong;
	private String yihunxiao;

	private String jiangshuneirong;

	/**
	 * The setters keep the list reference passed in and the getters hand back that same reference,
	 * so a change made through either side is seen by the other. Both lists start as null.
	 */
	private List<String> zhengtiids;
	private List<String> monitiids;

	private boolean sfshoucang;

	public List<String> getZhengtiids() {
		return zhengtiids;
	}

	public void setZhengtiids(List<String> zhengtiids) {
		this.zhengtiids = zhengtiids;
	}

	public List<String> getMonitiids() {
		return monitiids;
	}

	public void setMonitiids(List<String> monitiids) {
		this.monitiids = monitiids;
	}

	public boolean isSfshoucang() {
		return sfshoucang;
	}

	public void setSfshoucang(boolean sfshoucang) {
		this.sfshoucang = sfshoucang;
	}

	public String getJiangshuneirong() {
		return jiangshuneirong;
	}

	public void setJiangshuneirong(String jiangshuneirong) {
		this.jiangshuneirong = jiangshuneirong;
	}

	public String getZhishidianid() {
		return zhishidianid;
	}

	public void setZhishidianid(String zhishidianid) {
		this.zhishidianid = zhishidianid;
	}

	public String getYijifenlei() {
		return yijifenlei;
	}

	public void setYijifenlei(String yijifenlei) {
		this.yijifenlei = yijifenlei;
	}

	public String getErjifenlei() {
		return erjifenlei;
	}

	public void setErjifenlei(String erjifenlei) {
		this.erjifenlei = erjifenlei;
	}

	public String getSanjifenlei() {
		return sanjifenlei;
	}

	public void setSanjifenlei(String sanjifenlei) {
		this.sanjifenlei = sanjifenlei;
	}

	public String getSijifenlei() {
		return sijifenlei;
	}

	public void setSijifenlei(String sijifenlei) {
		this.sijifenlei = sijifenlei;
	}

	public String getZhishidianneirong() {
		return zhishidianneirong;
	}

	public void setZhishidianneirong(String zhishidianneirong) {
		this.zhishidianneirong = zhishidianneirong;
	}

	public String getYihunxiao() {
		return yihunxiao;
	}

	public void setYihunxiao(String yihunxiao) {
		this.yihunxiao = yihunxiao;
	}

	/**
	 * yinpinurl and yinpintask are declared between methods but are ordinary fields, set
	 * independently of each other.
	 */
	private String yinpinurl;

	public String getYinpintask() {
		return yinpintask;
	}

	public void setYinpintask(String yinpintask) {
		this.yinpintask = yinpintask;
	}

	private String yinpintask;

	public String getYinpinurl() {
		return yinpinurl;
	}

	public void setYinpinurl(String yinpinurl) {
		this.yinpinurl = yinpinurl;
	}

	private Integer year;

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	@Override
	public String toString() {
		// Omits jiangshuneirong, both id lists, sfshoucang and year.
		return "TbZhishidianAi{" +
				", zhishidianid=" + zhishidianid +
				", yijifenlei=" + yijifenlei +
				", erjifenlei=" + erjifenlei +
				", sanjifenlei=" + sanjifenlei +
				", sijifenlei=" + sijifenlei +
				", zhishidianneirong=" + zhishidianneirong +
				", yihunxiao=" + yihunxiao +
				", yinpintask=" + yinpintask +
				", yinpinurl=" + yinpinurl +
				"}";
	}

	// Newest year first; entries without a year sort last.
	@Override
	public int compareTo(TbZhishidianAi tbZhishidianAi) {

		// Two entries without a year compare as equal. A null argument throws
		// NullPointerException, either here or at a later getYear call.
		if (this.getYear()==null && tbZhishidianAi.getYear()==null){
			return 0;
		}
		// Returning 1 places this yearless entry after any entry that has a year.
		if (this.getYear() == null){
			return 1;
		}
		if (tbZhishidianAi.getYear() ==null){
			return -1;
		}
		else{
			// The arguments are swapped to get descending order. With this year at 2020 and the
			// other at 2022, Integer.compare(2022, 2020) is positive, so 2022 comes first; sorting
			// 2020, null and 2022 gives 2022, 2020, null. Equal years give 0, and since equals is
			// not overridden, a TreeSet built on this ordering keeps only one entry per year.
			return Integer.compare(tbZhishidianAi.getYear(),this.getYear());
		}
	}
}
