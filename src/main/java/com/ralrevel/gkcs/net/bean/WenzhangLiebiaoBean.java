/*
 * Holds a list of TbWenzhang in its data field; the same list object is stored and returned, so
 * edits through either side are shared.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbWenzhang;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class WenzhangLiebiaoBean extends BaseBean {
    /**
     * 返回文章列表成功
     */
    private List<TbWenzhang>data;

    public List<TbWenzhang> getData() {
        return data;
    }

    public void setData(List<TbWenzhang> data) {
        this.data = data;
    }
}
