/*
 * Binds each gift to an rv_item_play_gift row: a picture loaded with a placeholder, the gift name
 * and a price line.
 */
package com.gardavan.engagements.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GiftAdapter(list: MutableList<GiftListBean.Data>?) : BaseQuickAdapter<GiftListBean.Data, BaseViewHolder>(R.layout.rv_item_play_gift, list) {

    override fun convert(helper: BaseViewHolder?, item: GiftListBean.Data?) {
        // helper and item are asserted non-null. The picture and name views are looked up by
        // numeric resource ids, which must exist in rv_item_play_gift.
        val iv_pic = helper!!.getView<ImageView>(2131296642)
        ImageLoader.loadWithPlaceholder(mContext, item!!.giftimgurl, iv_pic)
        val tv_name = helper.getView<TextView>(2131296646)
        tv_name.text = item.giftname
        val tv_money = helper.getView<TextView>(R.id.tv_money)
        // giftmoney is shown as it comes after the yuan sign, e.g. "12" shows as "¥12".
        tv_money.text = "¥" + item.giftmoney
    }
}
