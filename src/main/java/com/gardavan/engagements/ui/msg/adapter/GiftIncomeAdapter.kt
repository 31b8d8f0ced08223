/*
 * Shows gift income entries, each with the gift image and how many were received. The constructor
 * takes no list, so rows come from data set on the adapter later.
 */
package com.gardavan.engagements.ui.msg.adapter

import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 礼物收入展示
 */
class GiftIncomeAdapter protected constructor() : BaseQuickAdapter<GiftListBean.Data, BaseViewHolder>(R.layout.item_gift_income) {
   override fun convert(helper: BaseViewHolder, item: GiftListBean.Data) {
      val giftImage=helper.getView<ImageView>(R.id.gift_view)
      val giftNum=helper.getView<TextView>(R.id.gift_num)

      // giftimgurl is appended to imageHost with no separator added, so the two parts must join
      // into a valid path as they are.
      val url = AppConfig.config.imageHost+item.giftimgurl
      ImageLoader.loadBlurredFromPath(mContext, url, giftImage)

      // The count is converted to a string, because passing an Int to TextView.setText would be
      // read as a string resource id.
      giftNum.text=item.count.toString()
   }
}
