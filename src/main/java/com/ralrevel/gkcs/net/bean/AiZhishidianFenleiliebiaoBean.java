/*
 * Holds a list of TbZhishidianFenleiAi in its data field; the list is stored and returned as the
 * same object, so changes through either side are shared.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class AiZhishidianFenleiliebiaoBean extends BaseBean {


    /**
     * 请求分类ai知识点成功
     */
    private List<TbZhishidianFenleiAi> data;

    public List<TbZhishidianFenleiAi> getData() {
        return data;
    }

    public void setData(List<TbZhishidianFenleiAi> data) {
        this.data = data;
    }

}
