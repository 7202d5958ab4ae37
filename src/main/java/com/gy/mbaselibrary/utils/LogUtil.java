package com.gy.mbaselibrary.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "mbaselibrary";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
