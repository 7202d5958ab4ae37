/*
 * Loads the zhuanye records from the bundled asset tb_zhuanye.json and filters them by level.
 * getZhuanyes reads the asset the same way as AreaReadUtil.getAreas and maps it to ZhuanyeBean
 * objects. getLv1 selects level-1 records. getLv2 and getLv3 select the children of a given parent
 * id through the zhuanyel1 and zhuanyel2 fields. Each filter returns a new list in source order.
 */
package com.ralrevel.gkcs.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.gy.mbaselibrary.net.DataFactory;
import com.gy.mbaselibrary.utils.LogUtil;
import com.wx.wheelview.weelview.DataBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ZhuanyeReadUtil {
    public static List<ZhuanyeBean> getZhuanyes(Context context) {
        InputStream inputStream = null;
        AssetManager asset = null;
        ByteArrayOutputStream bos = null;
        try {
            asset = context.getAssets();
            // On any exception the stack trace is printed and the method returns null; failures
            // while closing are only logged.
            inputStream = asset.open("tb_zhuanye.json");
            bos = new ByteArrayOutputStream();//存放最原始数据的
            byte[] buff = new byte[1024 * 4]; //一次读取4kb
            int len = 0; //记录读取的字节数
            while ((len = inputStream.read(buff)) != -1) {
                bos.write(buff, 0, len);
            }
            String jsonStr = new String(bos.toByteArray());
            return DataFactory.jsonToArrayList(jsonStr, ZhuanyeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException ex) {
                LogUtil.e(ex.toString());
            }
        }
        return null;
    }

    /**
     * The null check must come first, because level is an Integer and == 1 unboxes it, which
     * throws on null. The list passed in must itself be non-null.
     */
    public static List<ZhuanyeBean> getLv1(List<ZhuanyeBean> zhuanyeBeans) {
        List<ZhuanyeBean> ret = new ArrayList<>();
        for (int i = 0; i < zhuanyeBeans.size(); i++) {
            // 一级专业
            if (zhuanyeBeans.get(i).getLevel() != null && zhuanyeBeans.get(i).getLevel() == 1) {
                ret.add(zhuanyeBeans.get(i));
            }
        }
        return ret;
    }

    /**
     * Keeps records with level 2 whose zhuanyel1 equals the given level-1 id. With lv1 "X", a
     * record with level 2 and zhuanyel1 "X" is kept, and one with level 3 and zhuanyel1 "X" is
     * not. Records missing zhuanyel1 or level are skipped rather than throwing.
     */
    public static List<ZhuanyeBean> getLv2(String lv1, List<ZhuanyeBean> zhuanyeBeans) {
        List<ZhuanyeBean> ret = new ArrayList<>();
        for (int i = 0; i < zhuanyeBeans.size(); i++) {
            // 所选的二级专业
            if (zhuanyeBeans.get(i).getZhuanyel1() != null && zhuanyeBeans.get(i).getLevel() != null &&
                    zhuanyeBeans.get(i).getZhuanyel1().equals(lv1) && zhuanyeBeans.get(i).getLevel() == 2) {
                ret.add(zhuanyeBeans.get(i));
            }
        }
        return ret;
    }

    /**
     * Works like getLv2 one level down: it keeps records with level 3 whose zhuanyel2 equals the
     * given level-2 id, and skips records with a null zhuanyel2 or level.
     */
    public static List<ZhuanyeBean> getLv3(String lv2, List<ZhuanyeBean> zhuanyeBeans) {
        List<ZhuanyeBean> ret = new ArrayList<>();
        for (int i = 0; i < zhuanyeBeans.size(); i++) {
            // 三级专业
            if (zhuanyeBeans.get(i).getZhuanyel2() != null && zhuanyeBeans.get(i).getLevel() != null &&
                    zhuanyeBeans.get(i).getZhuanyel2().equals(lv2) && zhuanyeBeans.get(i).getLevel() == 3) {
                ret.add(zhuanyeBeans.get(i));
            }
        }
        return ret;
    }

    /**
     * tb_zhuanye.json 中的一条专业记录
     */
    public static class ZhuanyeBean extends DataBean {
        private Integer id;
        private String zhuanyeid;
        /**
         * Boxed, so a record can have no level; the getLv methods check for null before comparing.
         */
        private Integer level;
        private String zhuanyel1;
        private String zhuanyel2;
        private String zhuanyename;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getZhuanyeid() {
            return zhuanyeid;
        }

        public void setZhuanyeid(String zhuanyeid) {
            this.zhuanyeid = zhuanyeid;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getZhuanyel1() {
            return zhuanyel1;
        }

        public void setZhuanyel1(String zhuanyel1) {
            this.zhuanyel1 = zhuanyel1;
        }

        public String getZhuanyel2() {
            return zhuanyel2;
        }

        public void setZhuanyel2(String zhuanyel2) {
            this.zhuanyel2 = zhuanyel2;
        }

        public String getZhuanyename() {
            return zhuanyename;
        }

        public void setZhuanyename(String zhuanyename) {
            this.zhuanyename = zhuanyename;
        }

        /**
         * DataBean comes from the wheel-view library; this override makes getName report
         * zhuanyename, which is 所有 for the -1 entries added by LoadZhuanyeTask.
         */
        @Override
        public String getName() {
            return zhuanyename;
        }
    }
}
