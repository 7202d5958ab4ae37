/*
 * A BaseBean response listing price options. Each has an id string, an int price, a remark and a
 * vip time string, all read-only after parsing.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetPriceBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String priceid;
        private int price;
        private String remark;
        private String viptimestr;

        public String getPriceid() {
            return priceid;
        }

        public int getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getViptimestr() {
            return viptimestr;
        }
    }
}
