package com.ralrevel.gkcs.event;

/**
 * Carries one int, zhishidianZihao, with no bounds check, so zero or negative values pass through
 * as given.
 */
public class ZhishidianZihaoEvent {

    private int zhishidianZihao;

    public ZhishidianZihaoEvent(int zhishidianZihao) {
        this.zhishidianZihao = zhishidianZihao;
    }

    private ZhishidianZihaoEvent() {
    }

    public int getZhishidianZihao() {
        return zhishidianZihao;
    }

    public void setZhishidianZihao(int zhishidianZihao) {
        this.zhishidianZihao = zhishidianZihao;
    }
}
