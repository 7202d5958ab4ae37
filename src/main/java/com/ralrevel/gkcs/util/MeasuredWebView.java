/*
 * Extends WebView to expose its full scrollable content width and height through the protected
 * scroll-range methods, and lets touches fall through.
 */
package com.ralrevel.gkcs.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MeasuredWebView extends WebView {
    public MeasuredWebView(Context context) {
        super(context);
    }

    public MeasuredWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasuredWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 获取内容宽度
    public int getMeasureContentWidth() {
        return computeHorizontalScrollRange();
    }

    // 获取内容高度
    public int getMeasureContentHeight() {
        return computeVerticalScrollRange();
    }
    /**
     * Returning false means the view never consumes a touch, so scrolling and taps reach its
     * parents.
     */
    @Override public boolean onTouchEvent(MotionEvent event) { return false; }

}
