/*
 * Renders gift entries, each as an image loaded from the gift's URL with a placeholder and a text
 * view showing how many of that gift there are.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GiftMineAdapter(data: MutableList<GiftListBean.Data>?) :
    BaseQuickAdapter<GiftListBean.Data, BaseViewHolder>(R.layout.adapter_item_show_gift, data) {

    override fun convert(holder: BaseViewHolder, data: GiftListBean.Data) {
        val img = holder.getView<ImageView>(2131296642)
        val num = holder.getView<TextView>(2131296647)
        ImageLoader.loadWithPlaceholder(mContext, data.giftimgurl, img)
        // count is turned into a string because the text property takes a CharSequence.
        num.text = data.count.toString()
    }
}
