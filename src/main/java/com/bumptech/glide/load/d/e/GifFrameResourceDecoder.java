/*
 * Supplies GIF frames as bitmaps: decode takes the decoder's next frame and wraps it in a bitmap
 * resource bound to the shared pool. The requested width, height and options are ignored.
 */
package com.bumptech.glide.load.d.e;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.b.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.b.Resource;
import com.bumptech.glide.load.b.a.BitmapPool;
import com.bumptech.glide.load.d.a.BitmapResource;

public final class GifFrameResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {

    private final BitmapPool bitmapPool;

    public GifFrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height,
            @NonNull Options options) {
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        // Accepts every decoder unconditionally, so options cannot steer a source away from this
        // decoder.
        return true;
    }
}
