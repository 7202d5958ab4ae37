/*
 * Supplies inline images for Html.fromHtml by downloading each image source URL, decoding it into
 * a bitmap and sizing it to span the full screen width. setHtml runs the parse on a new thread.
 * That matters because fromHtml calls getDrawable synchronously for each image and that call
 * blocks on the network. It then posts the finished Spanned back to the TextView. Each getter
 * keeps its own source-to-drawable map, so a repeated source is fetched once per parse.
 */
package com.ralrevel.gkcs.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class HtmlImageGetter implements Html.ImageGetter {
    private final Context mContext;
    private final TextView mTextView;
    private final HashMap<String, Drawable> mDrawableCache;

    public HtmlImageGetter(Context context, TextView textView) {
        this.mDrawableCache = new HashMap<>();
        this.mContext = context;
        this.mTextView = textView;
    }

    /**
     * Any failure is caught and returns null: a network error, or a stream that does not decode,
     * where the bitmap is null and getWidth throws.
     */
    @Override
    public Drawable getDrawable(String source) {
        try {
            if (mDrawableCache.containsKey(source)) {
                return mDrawableCache.get(source);
            }

            InputStream is = new URL(source).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();

            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);

            // 按照屏幕宽度调整图片大小
            int maxWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Height keeps the aspect ratio. A 540x300 bitmap on a 1080-pixel-wide screen gives
            // scale 2.0 and bounds 1080x600, and smaller images are enlarged the same way.
            float scale = (float) maxWidth / width;

            drawable.setBounds(0, 0, maxWidth, (int) (height * scale));

            mDrawableCache.put(source, drawable);
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 辅助方法：设置带图片的富文本
    public static void setHtml(final TextView textView, final String html) {
        if (html == null || html.isEmpty()) {
            textView.setText("");
            return;
        }

        // The images are fetched on a worker thread; the text is set back on the view's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spanned spanned = Html.fromHtml(
                        html,
                        new HtmlImageGetter(textView.getContext(), textView),
                        null
                );
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(spanned);
                    }
                });
            }
        }).start();
    }
}
