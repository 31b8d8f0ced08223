package com.gardavan.engagements.utils.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Glide-backed image engine for the picture selector's screens: paths are local files or urls,
 * loaded as given.
 */
class ImageEngine private constructor() : com.luck.picture.lib.engine.ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
                .load(url)
                .into(imageView)
    }

    companion object {
        private val instance = ImageEngine()

        @JvmStatic
        fun getInstance(): ImageEngine = instance
    }
}
