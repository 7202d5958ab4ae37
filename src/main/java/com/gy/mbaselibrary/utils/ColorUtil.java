package com.gy.mbaselibrary.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 颜色
 */
public class ColorUtil {
    public static int getResourceColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
