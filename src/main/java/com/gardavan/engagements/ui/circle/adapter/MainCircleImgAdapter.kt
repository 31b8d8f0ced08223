/*
 * Binds each post picture: every item is an image address, which ImageLoader loads with a
 * placeholder into the row's circle_img view. The adapter holds no other state.
 */
package com.gardavan.engagements.ui.circle.adapter

import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The pictures of a post.
 */
class MainCircleImgAdapter(list: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.circle_img_item, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        ImageLoader.loadWithPlaceholder(mContext, item, helper.getView<ImageView>(R.id.circle_img))
    }
}
