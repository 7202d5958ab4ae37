/*
 * Groups three int counts with a list of TikuFenleiBean2 entries, using plain getters and setters.
 * The counts default to 0 when never set.
 */
package com.ralrevel.gkcs.bean;

import java.util.List;

public class ShouyeDataBean {
	private int shijuangeshu; //试卷的个数
	private int tigeshu;  //题的个数
	private int zhishidiangeshu; //知识点的个数
	private List<TikuFenleiBean2> fenleiliebiao;  //分类数据

	public int getShijuangeshu() {
		return shijuangeshu;
	}

	public void setShijuangeshu(int shijuangeshu) {
		this.shijuangeshu = shijuangeshu;
	}

	public int getTigeshu() {
		return tigeshu;
	}

	public void setTigeshu(int tigeshu) {
		this.tigeshu = tigeshu;
	}

	public int getZhishidiangeshu() {
		return zhishidiangeshu;
	}

	public void setZhishidiangeshu(int zhishidiangeshu) {
		this.zhishidiangeshu = zhishidiangeshu;
	}

	public List<TikuFenleiBean2> getFenleiliebiao() {
		return fenleiliebiao;
	}

	/**
	 * Stores the caller's own list reference, so later changes to that list show through
	 * getFenleiliebiao. The field stays null until this is called.
	 */
	public void setFenleiliebiao(List<TikuFenleiBean2> fenleiliebiao) {
		this.fenleiliebiao = fenleiliebiao;
	}
}
