/*
 * Loads each avatar address in a like list into the row's zan_head image through ImageLoader, with
 * a placeholder. The rows carry no text and have no click handling of their own.
 */
package com.gardavan.engagements.ui.circle.adapter

import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The avatars of the users who liked a post.
 */
class MainCircleZanAdapter(list: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.circle_zan_item, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        ImageLoader.loadWithPlaceholder(mContext, item, helper.getView<ImageView>(R.id.zan_head))
    }
}
