/*
 * Holds one TbZhishidianAi in its data field beyond BaseBean's contents; getData returns null
 * until setData has stored a reference.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhishidianAi;
import com.gy.mbaselibrary.net.BaseBean;

public class AiZhishidianInfoBean extends BaseBean {
    /**
     * 请求知识点ai成功
     */
    private TbZhishidianAi data;

    public TbZhishidianAi getData() {
        return data;
    }

    public void setData(TbZhishidianAi data) {
        this.data = data;
    }
}
