package com.gy.mbaselibrary.utils;

import com.gy.mbaselibrary.App;

import java.util.Arrays;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 显示用的字符串，null 为 ""
     */
    public static String getUIStr(String s) {
        return s == null ? "" : s;
    }

    public static String getUIStr(int i) {
        return String.valueOf(i);
    }

    public static String getUIStr(float f) {
        return String.valueOf(f);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String getResourceString(int resId) {
        return App.getInstance().getString(resId);
    }

    /**
     * 毫秒转为 分:秒
     */
    public static String zhuanhuanFenmiao(long millis) {
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * 答案字母排序，如 "CA" 为 "AC"
     */
    public static String paixu(String answer) {
        char[] cs = answer.toCharArray();
        Arrays.sort(cs);
        return new String(cs);
    }
}
