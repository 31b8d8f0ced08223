/*
 * A Glide bitmap transformation that blurs images: it draws the source scaled down by the sampling
 * factor into a pooled ARGB_8888 bitmap, then blurs that copy with FastBlur at the given radius.
 * equals, hashCode and updateDiskCacheKey all derive from radius and sampling, so Glide treats two
 * instances with equal settings as the same transformation for its memory and disk caches.
 * outWidth and outHeight are not used; the result's size is the source size divided by sampling.
 */
package com.gardavan.engagements.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import jp.wasabeef.glide.transformations.internal.FastBlur;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    /**
     * This is the prefix of both the hash and the disk cache key, so changing it makes earlier
     * cached blur results unreachable.
     */
    private static final String ID = "BlurTransformation.1";

    private static int defaultRadius = 25;
    private static int defaultSampling = 1;

    private int radius;
    private int sampling;

    /**
     * Creates a transformation with the default radius and sampling.
     */
    public BlurTransformation() {
        this(defaultRadius, defaultSampling);
    }

    /**
     * Constructor
     *
     * @param radius   blur radius
     * @param sampling factor by which the bitmap is scaled down before blurring
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, radius 25 and sampling 1 add 25 times 1000 plus 1 times 10, which is 25010,
        // to the ID's hash.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {

        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // This is integer division, e.g. 100 by 75 with sampling 4 gives 25 by 18; a sampling of 0
        // throws ArithmeticException here.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Shrinking the canvas by the same factor makes the full-size source, drawn at 0,0,
        // exactly fill the smaller bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of picking the nearest pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // The true argument lets FastBlur blur the pooled bitmap in place rather than allocating a
        // copy.
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are ID followed directly by the radius and sampling digits, e.g.
        // BlurTransformation.1251 for radius 25 and sampling 1.
        messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET));
    }
}
