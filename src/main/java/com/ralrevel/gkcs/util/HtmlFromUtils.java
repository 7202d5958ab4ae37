/*
 * Parses HTML into a Spanned on a new background thread, then posts setText back to the activity's
 * UI thread.
 */
package com.ralrevel.gkcs.util;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.gy.mbaselibrary.utils.StringUtil;

/**
 * 把带图片的 HTML 显示到 TextView：图片由 HtmlImageGetter 在子线程下载，结果回到界面线程设置。
 */
public class HtmlFromUtils {

    /**
     * Each call starts its own thread, so two quick calls on one TextView have no set order, and
     * whichever finishes last sets the text. The activity is used both by the image getter and for
     * runOnUiThread.
     */
    public static void setTextFromHtml(final Activity activity, final TextView textView, final String html) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spanned spanned = Html.fromHtml(StringUtil.getUIStr(html), new HtmlImageGetter(activity, textView), null);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(spanned);
                    }
                });
            }
        }).start();
    }
}
