/*
 * Binds gifts to rv_item_gift_choose rows. Each row shows the picture, name and price, plus the
 * gift's current count and two tap targets, tv_add and tv_jian.
 */
package com.gardavan.engagements.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GiftChooseAdapter(list: MutableList<GiftListBean.Data>?) : BaseQuickAdapter<GiftListBean.Data, BaseViewHolder>(R.layout.rv_item_gift_choose, list) {

    override fun convert(helper: BaseViewHolder, item: GiftListBean.Data) {
        val iv_pic = helper.getView<ImageView>(2131296642)
        ImageLoader.loadWithPlaceholder(mContext, item.giftimgurl, iv_pic)
        val tv_name = helper.getView<TextView>(2131296646)
        tv_name.text = item.giftname
        val tv_money = helper.getView<TextView>(R.id.tv_money)
        tv_money.text = "¥" + item.giftmoney
        val tv_num = helper.getView<TextView>(R.id.tv_num)
        // count is read on every bind and never written here, so a changed count shows only once
        // the row is bound again.
        tv_num.text = item.count.toString()
        // Both ids go to the adapter's item-child click listener, which receives the position of
        // the tapped row.
        helper.addOnClickListener(R.id.tv_add,R.id.tv_jian)
    }
}
