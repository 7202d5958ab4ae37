/*
 * Holds a list of TbTikufenlei in its data field; the list is stored and returned as the same
 * object, so changes through either side are shared.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbTikufenlei;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class TikufenleiLiebiaoBean extends BaseBean {
    /**
     * 返回题库分类成功
     */
    private List<TbTikufenlei>data;

    public List<TbTikufenlei> getData() {
        return data;
    }

    public void setData(List<TbTikufenlei> data) {
        this.data = data;
    }
}
