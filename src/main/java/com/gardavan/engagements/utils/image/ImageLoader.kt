/*
 * Wraps Glide so that callers load an image into an ImageView with one call. Each method starts
 * from Glide.with(context), chooses a model, applies a RequestOptions and ends with into(). Most
 * string-based methods first pass the path through resolveUrl, which prefixes AppConfig's baseUrl;
 * loadRoundedCorners and loadWithoutDiskCache do not. Three transformation instances are held in
 * fields and reused by every request that names them. The two clear methods act on Glide's shared
 * caches, not on a single request.
 */
package com.gardavan.engagements.utils.image

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gardavan.engagements.R
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.utils.BlurTransformation

/**
 * 图片加载工具 - 基于Glide封装，支持缓存策略、圆角、模糊
 *
 *
 * 使用示例:
 *   ImageLoader.loadCached(context, "avata.jpg", imageView)
 *   ImageLoader.loadRoundedCorners(context, "photo.jpg", imageView)
 *   ImageLoader.loadBlurred(context, "bg.jpg", imageView)
 */
object ImageLoader {

    /**
     * Radius of 10 pixels, as Glide's RoundedCorners takes it; it is shared by loadRoundedCorners,
     * loadBlurredFromPath, loadBlurred and loadWithSizedPlaceholder.
     */
    private val cornerTransform = RoundedCorners(10)
    /**
     * Used only by loadRoundedCornersFromPath.
     */
    private val blurTransform = ColorFilterTransform(3)
    private val bitmapTransformation = CenterCrop()

    // ---- 内存+磁盘缓存 ----

    /** 加载图片（带缓存+自动拼接BaseUrl） */
    @JvmStatic
    fun loadCached(context: Context, uri: String, view: ImageView) {
        // centerCrop scales the image to fill the view and cuts off the overflow, and AUTOMATIC
        // lets Glide choose what to write to disk based on the source.
        Glide.with(context)
                .load(resolveUrl(uri))
                .apply(RequestOptions()
                        .centerCrop()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view)
    }

    /** 加载资源图片（带缓存） */
    @JvmStatic
    fun loadResourceCached(context: Context, resId: Int, view: ImageView) {
        // Resource images go through the shared center-crop transformation.
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions
                        .bitmapTransform(bitmapTransformation)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view)
    }

    // ---- 不使用磁盘缓存 ----

    /** 加载图片（不使用磁盘缓存） */
    fun loadWithoutDiskCache(context: Context, uri: String, view: ImageView) {
        // The string reaches Glide as given, with no baseUrl prefix, and DiskCacheStrategy.NONE
        // skips the disk cache while the memory cache stays in use.
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions()
                        .centerCrop()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(view)
    }

    // ---- 圆角 ----

    /** 加载带圆角的图片（带占位图） */
    @JvmStatic
    fun loadRoundedCorners(context: Context, url: String, imageView: ImageView) {
        // Because a transformation is set explicitly, Glide adds no crop from the ImageView's
        // scale type, so only the corners change; the url is not passed through resolveUrl.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions
                        .bitmapTransform(cornerTransform)
                        .placeholder(R.drawable.battle_three)
                        .error(R.drawable.battle_three)
                        .fallback(R.drawable.battle_three)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView)
    }

    /** 加载带圆角的图片（带占位图，自动拼接BaseUrl） */
    fun loadBlurredFromPath(context: Context, url: String?, view: ImageView?) {
        // Uses the same rounded-corner options as loadRoundedCorners but resolves the url first. A
        // null url reaches Glide as an empty string, never as null, and a null view makes !! throw
        // NullPointerException.
        Glide.with(context)
                .load(resolveUrl(url))
                .apply(RequestOptions
                        .bitmapTransform(cornerTransform)
                        .placeholder(R.drawable.battle_three)
                        .error(R.drawable.battle_three)
                        .fallback(R.drawable.battle_three)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view!!)
    }

    // ---- 模糊 ----

    /** 加载带圆角的模糊图片（自动拼接BaseUrl） */
    fun loadBlurred(context: Context, url: String, imageView: ImageView) {
        // MultiTransformation applies its parts in order, so the image is blurred before its
        // corners are rounded.
        Glide.with(context)
                .load(resolveUrl(url))
                .apply(RequestOptions
                        .bitmapTransform(MultiTransformation(BlurTransformation(20, 3), cornerTransform))
                        .placeholder(R.drawable.battle_three)
                        .error(R.drawable.battle_three)
                        .fallback(R.drawable.battle_three)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView)
    }

    /** 加载经 blurTransform 处理的图片（自动拼接BaseUrl） */
    @JvmStatic
    fun loadRoundedCornersFromPath(context: Context, url: String?, view: ImageView?) {
        // Only blurTransform is applied, with no corners and no placeholder, error or fallback
        // drawable; a null view throws at !!.
        Glide.with(context)
                .load(resolveUrl(url))
                .apply(RequestOptions
                        .bitmapTransform(blurTransform)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view!!)
    }

    // ---- 占位符 ----

    /** 加载占位支持 with placeholder */
    fun loadWithPlaceholder(context: Context, uri: String, view: ImageView) {
        // Same as loadCached, plus battle_three for the loading, failure and null-model states.
        Glide.with(context)
                .load(resolveUrl(uri))
                .apply(RequestOptions()
                        .placeholder(R.drawable.battle_three)
                        .error(R.drawable.battle_three)
                        .fallback(R.drawable.battle_three)
                        .centerCrop()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view)
    }

    /** 加载占位图 + 缓存 */
    fun loadWithPlaceholderCached(context: Context, uri: String, view: ImageView) {
        // Differs from loadWithPlaceholder only in leaving out centerCrop.
        Glide.with(context)
                .load(resolveUrl(uri))
                .apply(RequestOptions()
                        .placeholder(R.drawable.battle_three)
                        .error(R.drawable.battle_three)
                        .fallback(R.drawable.battle_three)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view)
    }

    /** 加载带自定义占位的图片 */
    fun loadWithSizedPlaceholder(context: Context, url: String, resId: Int, imageView: ImageView) {
        // resId replaces battle_three in all three drawable slots, and the shared rounded corners
        // are applied.
        Glide.with(context)
                .load(resolveUrl(url))
                .apply(RequestOptions
                        .bitmapTransform(cornerTransform)
                        .placeholder(resId)
                        .error(resId)
                        .fallback(resId)
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView)
    }

    /** 加载Uri图片 */
    fun loadUri(context: Context, uri: Uri, view: ImageView) {
        // The Uri is loaded directly, with no resolveUrl step, no transformation and no
        // placeholder.
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view)
    }

    /** 加载Uri模糊图片 */
    @JvmStatic
    fun loadUriBlurred(context: Context, uri: Uri, imageView: ImageView) {
        // The MultiTransformation wraps a single BlurTransformation, so no corners are rounded.
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions
                        .bitmapTransform(MultiTransformation(BlurTransformation(25, 3)))
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(imageView)
    }

    /** 加载带占位图的资源图片 */
    @JvmStatic
    fun loadResourceWithPlaceholder(context: Context, resId: Int, view: ImageView) {
        // A drawable resource id needs no resolveUrl step; otherwise the options match
        // loadWithPlaceholder.
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions()
                        .placeholder(R.drawable.battle_three)
                        .error(R.drawable.battle_three)
                        .fallback(R.drawable.battle_three)
                        .centerCrop()
                        .priority(Priority.NORMAL)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(view)
    }

    // ---- 工具方法 ----

    /** 拼接BaseUrl，已包含http的直接返回 */
    fun resolveUrl(url: String?): String {
        // Returning an empty string for null keeps the result non-null for every caller.
        if (url == null) return ""
        return if (!url.contains("http")) {
            // Joins the base URL and the path with nothing between them, so a separator must
            // already be at the end of baseUrl or the start of url.
            AppConfig.config.baseUrl + url.replace("\\\\", "")
        } else {
            // The Kotlin literal is two backslash characters, so each doubled backslash is removed
            // and a single one stays; a path written as a, two backslashes, b becomes ab.
            url.replace("\\\\", "")
        }
    }

    /** 清除内存缓存 */
    fun clearMemoryCache(context: Context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory()
    }

    /** 清除磁盘缓存 */
    fun clearDiskCache(context: Context) {
        // Glide requires clearDiskCache to run off the main thread and throws if it is called
        // there.
        Glide.get(context).clearDiskCache()
    }
}
