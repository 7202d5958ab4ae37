/*
 * Loads the area records from the bundled asset tb_area.json and filters them by parent code.
 * getAreas copies the asset into memory 4 KB at a time and decodes it to a String.
 * DataFactory.jsonToArrayList then maps that String to AreaBean objects. getByParentId scans a
 * loaded list for one parent's children.
 */
package com.ralrevel.gkcs.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.gy.mbaselibrary.net.DataFactory;
import com.gy.mbaselibrary.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AreaReadUtil {
    public static List<AreaBean> getAreas(Context context) {
        InputStream inputStream = null;
        AssetManager asset = null;
        ByteArrayOutputStream bos = null;
        try {
            asset = context.getAssets();
            // The asset is read whole into memory, because the JSON mapper takes a String.
            inputStream = asset.open("tb_area.json");
            bos = new ByteArrayOutputStream();//存放最原始数据的
            byte[] buff = new byte[1024 * 4]; //一次读取4kb
            int len = 0; //记录读取的字节数
            // read returns -1 at end of stream, and writing only len bytes keeps a short final
            // read from adding stale buffer bytes.
            while ((len = inputStream.read(buff)) != -1) {
                bos.write(buff, 0, len);
            }
            // Decodes with the platform default charset.
            String jsonStr = new String(bos.toByteArray());
            return DataFactory.jsonToArrayList(jsonStr, AreaBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close failures are logged and swallowed, so they do not change the value already
            // returned from the try block.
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
        // Reached only after an exception was caught above, so failure yields null rather than an
        // empty list.
        return null;
    }

    /**
     * Linear scan that keeps source order and returns an empty list, never null, when nothing
     * matches. The list and every record's parentcode must be non-null, because equals is called
     * on parentcode.
     */
    public static List<AreaBean> getByParentId(String parentId, List<AreaBean> areaBeans) {
        List<AreaBean> ret = new ArrayList<>();
        for (int i = 0; i < areaBeans.size(); i++) {
            if (areaBeans.get(i).getParentcode().equals(parentId)) {
                ret.add(areaBeans.get(i));
            }
        }
        return ret;
    }

    /**
     * tb_area.json 中的一条地区记录
     */
    public static class AreaBean {
        private int id;
        private String areacode;
        private int level;
        /**
         * LoadAreaTask keeps a city in its filtered city list only when this equals 1.
         */
        private int haschilder;
        private String areaallname;
        private String parentcode;
        private String shengcode;
        private String shicode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getHaschilder() {
            return haschilder;
        }

        public void setHaschilder(int haschilder) {
            this.haschilder = haschilder;
        }

        public String getAreaallname() {
            return areaallname;
        }

        public void setAreaallname(String areaallname) {
            this.areaallname = areaallname;
        }

        public String getParentcode() {
            return parentcode;
        }

        public void setParentcode(String parentcode) {
            this.parentcode = parentcode;
        }

        public String getShengcode() {
            return shengcode;
        }

        public void setShengcode(String shengcode) {
            this.shengcode = shengcode;
        }

        public String getShicode() {
            return shicode;
        }

        public void setShicode(String shicode) {
            this.shicode = shicode;
        }
    }
}
