/*
 * Converts a decoded GIF drawable back into a byte-array resource by reading the drawable's
 * backing buffer into an array; options are ignored.
 */
package com.bumptech.glide.load.d.f;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.h.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.b.Resource;
import com.bumptech.glide.load.d.b.BytesResource;
import com.bumptech.glide.load.d.e.GifDrawable;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
            @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        // The bytes come from the stored buffer, not from re-encoding any decoded frame.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
