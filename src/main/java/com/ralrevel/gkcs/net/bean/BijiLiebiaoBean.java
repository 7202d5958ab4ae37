/*
 * Holds a list of TbBiji in its data field; the same list object is stored and returned, so edits
 * through either side are shared.
 */
package com.ralrevel.gkcs.net.bean;

import com.ralrevel.gkcs.bean.TbBiji;
import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class BijiLiebiaoBean extends BaseBean {
    /**
     * 成功
     */
    private List<TbBiji>data;

    public List<TbBiji> getData() {
        return data;
    }

    public void setData(List<TbBiji> data) {
        this.data = data;
    }
}
