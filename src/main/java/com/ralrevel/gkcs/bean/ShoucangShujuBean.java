/*
 * Bundles six int counters behind getters and setters, with only the default constructor and no
 * logic. The fields are primitive ints, so an unset count reads as 0 rather than null, and a
 * caller cannot tell a count that was never filled from a real count of zero.
 */
package com.ralrevel.gkcs.bean;

public class ShoucangShujuBean {
    private int shizhenggeshu;//时政的个数
    private int tigeshu; //题的个数
    private int wenzhanggeshu; //文章的个数
    /**
     * zhishidiangeshu and zhishidiangeshu2 are separate counters; setting one never changes the
     * other.
     */
    private int zhishidiangeshu;
    private int zhuantigeshu;
    private int zhishidiangeshu2;  //有效知识点的个数

    public int getZhishidiangeshu2() {
        return zhishidiangeshu2;
    }

    public void setZhishidiangeshu2(int zhishidiangeshu2) {
        this.zhishidiangeshu2 = zhishidiangeshu2;
    }

    public int getZhuantigeshu() {
        return zhuantigeshu;
    }

    public void setZhuantigeshu(int zhuantigeshu) {
        this.zhuantigeshu = zhuantigeshu;
    }

    public int getZhishidiangeshu() {
        return zhishidiangeshu;
    }

    public void setZhishidiangeshu(int zhishidiangeshu) {
        this.zhishidiangeshu = zhishidiangeshu;
    }

    public int getShizhenggeshu() {
        return shizhenggeshu;
    }

    public void setShizhenggeshu(int shizhenggeshu) {
        this.shizhenggeshu = shizhenggeshu;
    }

    public int getWenzhanggeshu() {
        return wenzhanggeshu;
    }

    public void setWenzhanggeshu(int wenzhanggeshu) {
        this.wenzhanggeshu = wenzhanggeshu;
    }

    public int getTigeshu() {
        return tigeshu;
    }

    public void setTigeshu(int tigeshu) {
        this.tigeshu = tigeshu;
    }

}
