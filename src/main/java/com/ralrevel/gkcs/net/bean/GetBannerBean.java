/*
 * A BaseBean response whose data is a list of banners. Each banner has an image url, an int banner
 * type, a title and content text. There are getters only, so the fields take their values from
 * keys of the same lowercase names when parsed.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetBannerBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageurl;
        private int bannertype;
        private String bannertitle;
        private String content;

        public String getImageurl() {
            return imageurl;
        }

        public int getBannertype() {
            return bannertype;
        }

        public String getBannertitle() {
            return bannertitle;
        }

        public String getContent() {
            return content;
        }
    }
}
