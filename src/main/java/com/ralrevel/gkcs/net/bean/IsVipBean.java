/*
 * A BaseBean response whose data reports two flags, isvip and canfreeuse, along with a currenttime
 * long and a nested VipBean.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

public class IsVipBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isvip;
        private boolean canfreeuse;
        private long currenttime;
        /**
         * VipBean is a nested class of IsVipBean, not of DataBean, and it carries only an endtime
         * long.
         */
        private VipBean vip;

        public boolean isIsvip() {
            return isvip;
        }

        public boolean isCanfreeuse() {
            return canfreeuse;
        }

        public long getCurrenttime() {
            return currenttime;
        }

        public VipBean getVip() {
            return vip;
        }
    }

    public static class VipBean {
        private long endtime;

        public long getEndtime() {
            return endtime;
        }
    }
}
