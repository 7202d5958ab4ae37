/*
 * A BaseBean response listing classifications, each a pair of id and name strings. Both are
 * read-only after parsing, and their keys match the lowercase field names.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetClassificationsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classificationid;
        private String classificationname;

        public String getClassificationid() {
            return classificationid;
        }

        public String getClassificationname() {
            return classificationname;
        }
    }
}
