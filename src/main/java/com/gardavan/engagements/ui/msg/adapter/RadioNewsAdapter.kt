/*
 * Binds one message into an item_radio_news row with the same steps as the other message adapters:
 * a blurred avatar from a present URL, the message with its bracketed keyword coloured, and the
 * formatted time. Child clicks are registered for the view-message, go-look-up and avatar views,
 * so the list's child click listener must tell them apart by view id.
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

class RadioNewsAdapter(list: List<UserMessageByTypeBean.Data>?) : BaseQuickAdapter<UserMessageByTypeBean.Data,BaseViewHolder>(R.layout.item_radio_news, list) {
    override fun convert(helper: BaseViewHolder, item: UserMessageByTypeBean.Data) {
        val imgHead=helper.getView<ImageView>(R.id.img_head)
        val tvRequest=helper.getView<TextView>(R.id.tv_content)
        val tvTime=helper.getView<TextView>(R.id.tv_time)
        val tvExtra=helper.getView<TextView>(R.id.tv_hint)


        if (!StringUtils.isEmpty(item.headimgurl)){
            ImageLoader.loadBlurredFromPath(mContext,item.headimgurl,imgHead)
        }

        helper.addOnClickListener(R.id.tv_view_message,R.id.img_head)

        // For "x [y] z" the row shows "x y z", with the keyword returned by substringBetween
        // coloured color_ff5c5c.
        if (!StringUtils.isEmpty(item.message)){
            val message=StringUtils.substringBetween(item.message,"[","]")
            var ssb=StringUtils.highlightKeyword(item.message.toString().replace("[","").replace("]",""),message, R.color.color_ff5c5c)
            tvRequest.text= ssb
        }

        tvTime.text=DateUtils.formatDate(item.datetime, DateUtils.DATE_TIME_FORMAT)

        helper.addOnClickListener(R.id.tv_go_look_up,R.id.img_head)
    }
}
