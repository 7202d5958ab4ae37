package com.gy.mbaselibrary.inters;

import android.view.View;

/**
 * 列表项点击，clazz 为发出点击的适配器
 */
public interface OnItemClickListener {
    void itemClickListener(View view, Class clazz, int position, Object data);
}
