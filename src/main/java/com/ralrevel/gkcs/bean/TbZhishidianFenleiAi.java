/*
 * Three-level classification entry with yijifenlei, erjifenlei and sanjifenlei names, a nullable
 * Integer time and an int zsdgs. time and zsdgs have getters only. The natural order is defined by
 * compareTo, which looks only at time, so entries with equal time compare as 0 whatever their
 * names.
 */
package com.ralrevel.gkcs.bean;

/**
 * Sorted by time (years examined), most first, null last.
 */
public class TbZhishidianFenleiAi implements Comparable<TbZhishidianFenleiAi> {

	private String yijifenlei;
	private String erjifenlei;
	private String sanjifenlei;
	private Integer time;
	private int zsdgs;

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

	public Integer getTime() {
		return time;
	}

	public int getZsdgs() {
		return zsdgs;
	}

	@Override
	public int compareTo(TbZhishidianFenleiAi tbZhishidianFenleiAi) {
		// Two null times tie, which keeps the order consistent among entries that have no time.
		if (this.getTime()==null && tbZhishidianFenleiAi.getTime()==null){
			return 0;
		}
		// Only this entry's time is null at this point, so returning 1 places it after any entry
		// that has a time.
		if (this.getTime() == null){
			return 1;
		}
		if (tbZhishidianFenleiAi.getTime() ==null){
			return -1;
		}
		else{
			// The arguments are swapped so that larger times sort first. Example: this has 3 and
			// the other has 5, so compare(5, 3) returns 1 and this entry goes after.
			// Integer.compare also avoids the overflow that subtracting the two values could hit.
			return Integer.compare(tbZhishidianFenleiAi.getTime(),this.getTime());
		}
	}
}
