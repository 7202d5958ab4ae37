package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.bean.TbZhishidian;

/**
 * Wraps one TbZhishidian by reference, so a receiver sees changes later made to that object and
 * can swap it through setZhishidian.
 */
public class ZhishidianZhangwoEvent {

    private TbZhishidian zhishidian;

    public ZhishidianZhangwoEvent(TbZhishidian zhishidian) {
        this.zhishidian = zhishidian;
    }

    private ZhishidianZhangwoEvent() {
    }

    public TbZhishidian getZhishidian() {
        return zhishidian;
    }

    public void setZhishidian(TbZhishidian zhishidian) {
        this.zhishidian = zhishidian;
    }
}
