/*
 * A BaseBean response whose data groups KnowledgeBean lists under a knowledge name, each with an
 * int totle count.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

import java.util.List;

public class GetKnowledgesGroupBean extends BaseBean {
    private List<DataBean> data;

    public static class DataBean {
        private String knowledgename;
        private List<KnowledgeBean> knowledges;
        private int totle;
        /**
         * This is the only field here with a setter, so a group's show flag can change after
         * parsing without a new response.
         */
        private boolean isshow;

        public String getKnowledgename() {
            return knowledgename;
        }

        public List<KnowledgeBean> getKnowledges() {
            return knowledges;
        }

        public int getTotle() {
            return totle;
        }

        public boolean isIsshow() {
            return isshow;
        }

        public void setIsshow(boolean isshow) {
            this.isshow = isshow;
        }
    }
}
