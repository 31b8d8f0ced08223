package com.gardavan.engagements.utils.image

import android.content.Context
import android.widget.ImageView

/**
 * Banner page loader: each banner path (a server path or full url) goes through
 * ImageLoader.loadCached, which adds the base url when needed.
 */
class BannerImageLoader : com.youth.banner.loader.ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        ImageLoader.loadCached(context, path.toString(), imageView)
    }
}
