/*
 * Holds a list of TbMokuai in its data field beyond BaseBean's contents; the list is stored and
 * returned without copying.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbMokuai;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class MokuaiLiebiaoBean extends BaseBean {
    /**
     * 成功
     */
    private List<TbMokuai>data;

    public List<TbMokuai> getData() {
        return data;
    }

    public void setData(List<TbMokuai> data) {
        this.data = data;
    }
}
