package com.gardavan.engagements.ui.chat.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.home.activity.GiftActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder

/**
 * 底部礼物推荐 (gift mode "1"): shows the gift on offer; buying pays for it like the slide-in
 * gift, and "more" opens the gift shop.
 */
class GiftBottomDialog(
        val activity: ConversationActivity,
        context: Context,
        layoutId: Int
) : BaseDialog(context, layoutId) {

    override fun bindView(holder: DialogViewHolder) {
        val gift = activity.giftList[activity.giftIndex]
        ImageLoader.loadWithPlaceholder(activity, gift.giftimgurl, holder.findView<ImageView>(R.id.gift_img))
        holder.findView<TextView>(R.id.gift_text_one).text = gift.giftname
        holder.findView<TextView>(R.id.gift_text_two).text = ("\u00a5" + gift.getGiftyuan())
        holder.findView<View>(R.id.tv_buy).setOnClickListener {
            dismiss()
            // showGiftUrl reads this after the payment; "7" plays the gift.
            activity.payType = "7"
            PopupDialogs.showPayMoneyDialog(activity, gift.getGiftyuan().toString(), "0", PayMoneyListener(activity))
        }
        holder.findView<View>(R.id.more_gift).setOnClickListener {
            dismiss()
            GiftActivity.start(ConversationActivity.targetId, activity)
        }
    }
}
