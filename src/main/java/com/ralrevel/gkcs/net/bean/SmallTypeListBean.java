/*
 * A BaseBean response whose data is an object wrapping a rows list, so callers read
 * getData().getRows().
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.SmalltypeBean;

import java.util.List;

public class SmallTypeListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SmalltypeBean> rows;

        public List<SmalltypeBean> getRows() {
            return rows;
        }
    }
}
