/*
 * Carries one int, zhishidianShunxu. No range is enforced, so any value passed to the constructor
 * is delivered unchanged.
 */
package com.ralrevel.gkcs.event;

public class ZhishidianShunxuEvent {

    private int zhishidianShunxu;

    public ZhishidianShunxuEvent(int zhishidianShunxu) {
        this.zhishidianShunxu = zhishidianShunxu;
    }

    private ZhishidianShunxuEvent() {
    }

    public int getZhishidianShunxu() {
        return zhishidianShunxu;
    }

    public void setZhishidianShunxu(int zhishidianShunxu) {
        this.zhishidianShunxu = zhishidianShunxu;
    }
}
