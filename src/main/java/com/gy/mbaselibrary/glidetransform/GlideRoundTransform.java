package com.gy.mbaselibrary.glidetransform;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角，radius 单位 dp
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.gy.mbaselibrary.glidetransform.GlideRoundTransform";

    /**
     * 圆角位置
     */
    public enum TransType {
        TYPE_ALL
    }

    private final int radius;

    public GlideRoundTransform() {
        this(4, TransType.TYPE_ALL);
    }

    public GlideRoundTransform(int radius, TransType type) {
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
