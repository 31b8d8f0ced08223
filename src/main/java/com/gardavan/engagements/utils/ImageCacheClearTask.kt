/*
 * Runnable that clears ImageLoader's disk cache for the stored context, on whichever thread runs
 * it.
 */
package com.gardavan.engagements.utils

import android.content.Context
import com.gardavan.engagements.utils.image.ImageLoader

class ImageCacheClearTask(
    private val context: Context
) : Runnable {

    override fun run() {
        ImageLoader.clearDiskCache(context)
    }
}
