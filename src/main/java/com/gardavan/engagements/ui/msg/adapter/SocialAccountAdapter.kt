/*
 * Binds one message into an item_social_account row: a blurred avatar or a cleared one, the
 * message with its bracketed keyword coloured, the formatted time, and the text of item.img shown
 * as the account. Both empty cases reset their views, so a recycled holder does not carry over the
 * previous row's avatar or text. Taps on the avatar, view-message, go-look-up and copy views reach
 * the adapter's item-child click listener.
 */
package com.gardavan.engagements.ui.msg.adapter

import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SocialAccountAdapter(list: List<UserMessageByTypeBean.Data>?) : BaseQuickAdapter<UserMessageByTypeBean.Data,BaseViewHolder>(R.layout.item_social_account, list) {
    override fun convert(helper: BaseViewHolder, item: UserMessageByTypeBean.Data) {
        val imgHead=helper.getView<ImageView>(R.id.img_head)
        val tvRequest=helper.getView<TextView>(R.id.tv_content)
        val tvTime=helper.getView<TextView>(R.id.tv_time)
        val tvExtra=helper.getView<TextView>(R.id.tv_extra)
        val tvAccount=helper.getView<TextView>(R.id.tv_account)

        if (!StringUtils.isEmpty(item.headimgurl)){
            ImageLoader.loadBlurredFromPath(mContext,item.headimgurl,imgHead)
        } else {
            imgHead.setImageDrawable(null)
        }

        helper.addOnClickListener(R.id.tv_view_message,R.id.img_head)

        if (!StringUtils.isEmpty(item.message)){
            val message=StringUtils.substringBetween(item.message,"[","]")
            var ssb=StringUtils.highlightKeyword(item.message.toString().replace("[","").replace("]",""),message, R.color.color_ff5c5c)
            tvRequest.text= ssb
        } else {
            tvRequest.text=""
        }

        tvTime.text=DateUtils.formatDate(item.datetime, DateUtils.DATE_TIME_FORMAT)

        // item.img is shown here as plain text, not loaded as an image.
        tvAccount.text=item.img

        helper.addOnClickListener(R.id.img_head,R.id.tv_go_look_up,R.id.tv_copy)
    }
}
