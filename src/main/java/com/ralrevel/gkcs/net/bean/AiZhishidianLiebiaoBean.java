/*
 * Holds a list of TbZhishidianAi in its data field; setData keeps the given list itself, so later
 * changes to it show through getData.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class AiZhishidianLiebiaoBean extends BaseBean {
    /**
     * 请求知识点ai列表成功
     */
    private List<TbZhishidianAi> data;

    public List<TbZhishidianAi> getData() {
        return data;
    }

    public void setData(List<TbZhishidianAi> data) {
        this.data = data;
    }
}
