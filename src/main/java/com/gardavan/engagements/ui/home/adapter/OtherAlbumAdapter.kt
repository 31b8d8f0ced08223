/*
 * Binds each album entry to a thumbnail with a video marker, a front overlay, a status caption and
 * an img_ben label. The video marker depends only on whether vidourl is empty. Burnt photos show a
 * red caption, and every other handled case shows a white one. The oneself value decides the
 * label, and the image loader call differs by case.
 */
package com.gardavan.engagements.ui.home.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Binds album thumbnails. Bar == "1" takes priority over picturetype, and only picturetype "00",
 * "01", "10" and "11" change the overlay.
 */
class OtherAlbumAdapter(mData: List<PersonalOtherBean.AlbumList>?) : BaseQuickAdapter<PersonalOtherBean.AlbumList, BaseViewHolder>(
        R.layout.zed_other_item_album, mData) {
    /**
     * Both helper and item are forced non-null with !!, so a null argument throws here.
     */
    override fun convert(helper: BaseViewHolder?, item: PersonalOtherBean.AlbumList?) {
        val imageOne = helper!!.getView<ImageView>(R.id.image_one)
        val frontIv = helper.getView<ImageView>(R.id.front_iv)
        val statusTv = helper.getView<TextView>(R.id.status_tv)
        val videoIv = helper.getView<ImageView>(R.id.video_iv)
        val imgBen = helper.getView<TextView>(R.id.img_ben)

        // This runs before every other branch, so the video marker is set even when the method
        // returns early below.
        if (StringUtils.isEmpty(item!!.vidourl)) {
            videoIv.visibility = View.GONE
        } else {
            videoIv.visibility = View.VISIBLE
        }

        if (item.Bar == "1") {
            frontIv.setBackgroundResource(R.drawable.img_bg_photo02)
            // A burnt photo keeps its blurred image and replaces the caption with the burnt text,
            // and it never reaches the oneself or picturetype checks.
            ImageLoader.loadBlurred(mContext, item.path, imageOne)
            statusTv.text = "照片已焚毁"
            statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_color_red))
        } else {
            // A null picturetype returns before img_ben, the overlay or the caption are set.
            if (item.picturetype == null) return
            // A null oneself is written back into the item as "", so it shows img_ben the same way
            // "1" does.
            if (item.oneself == null) {
                item.oneself = ""
            }
            when (item.oneself) {
                "1", "" -> imgBen.visibility = View.VISIBLE
                else -> imgBen.visibility = View.GONE
            }
            when (item.picturetype) {
                "00" -> {
                    // The transparent colour is taken from the R class of the
                    // com.alibaba.security.rp package, not from this app's resources.
                    frontIv.setBackgroundColor(ContextCompat.getColor(mContext, com.alibaba.security.rp.R.color.transparent))
                    // "00" is the only case that uses loadBlurredFromPath, a transparent front and
                    // an empty caption.
                    ImageLoader.loadBlurredFromPath(mContext, item.path, imageOne)
                    statusTv.text = ""
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                }
                "01" -> {
                    frontIv.setBackgroundResource(R.drawable.img_bg_photo01)
                    ImageLoader.loadBlurred(mContext, item.path, imageOne)
                    statusTv.text = "阅后即焚照片"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                }
                "10" -> {
                    // "10" and "11" share the img_bg_photo04 overlay and differ only in caption
                    // text.
                    frontIv.setBackgroundResource(R.drawable.img_bg_photo04)
                    ImageLoader.loadBlurred(mContext, item.path, imageOne)
                    statusTv.text = "红包照片"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                }
                "11" -> {
                    frontIv.setBackgroundResource(R.drawable.img_bg_photo04)
                    ImageLoader.loadBlurred(mContext, item.path, imageOne)
                    // The embedded line break splits this caption over two lines.
                    statusTv.text = "阅后即焚的\n" +
                            "红包照片"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                }
            }
        }
    }
}
