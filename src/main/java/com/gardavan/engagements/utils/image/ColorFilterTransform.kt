/*
 * Tints each loaded bitmap with one colour as a Glide transformation. The colour also goes into
 * the disk cache key, equals and hashCode, so Glide keeps a separate cached result for each
 * colour.
 */
package com.gardavan.engagements.utils.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws [color] over the image (SRC_ATOP, so transparent pixels stay transparent). The colour's
 * alpha sets the strength: a colour with alpha 0 leaves the image as it is.
 */
class ColorFilterTransform(private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output takes the source's own size from the pool, so outWidth and outHeight do not
        // affect it.
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing how transform draws needs a new ID; otherwise tints cached under the old key
        // come back.
        messageDigest.update((ID + color).toByteArray(Key.CHARSET))
    }

    /**
     * For example, two instances built with 0x80FF0000 are equal and share cached output.
     */
    override fun equals(other: Any?): Boolean = other is ColorFilterTransform && other.color == color

    override fun hashCode(): Int = ID.hashCode() + color * 10

    override fun toString(): String = "ColorFilterTransform(color=$color)"

    companion object {
        private const val ID = "ColorFilterTransform.1"
    }
}
