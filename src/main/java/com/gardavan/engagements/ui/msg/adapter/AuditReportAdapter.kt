/*
 * Fills each audit-report message row with an avatar, the message text with its bracketed keyword
 * highlighted, a personal-center link shown only for some target types, and a formatted time. Taps
 * on the personal-center link and the avatar are passed on to the adapter's child-click listener.
 */
package com.gardavan.engagements.ui.msg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 审核报告
 */
class AuditReportAdapter(list: List<UserMessageByTypeBean.Data>) :BaseQuickAdapter<UserMessageByTypeBean.Data,BaseViewHolder>(R.layout.adapter_audit_report,list){
    override fun convert(helper: BaseViewHolder, item: UserMessageByTypeBean.Data) {
        val headImage=helper.getView<ImageView>(R.id.head_image)
        val content=helper.getView<TextView>(R.id.content)
        val timeTv=helper.getView<TextView>(R.id.time_tv)
        val personalCenter=helper.getView<TextView>(R.id.personal_center)
        //头像
        if(!StringUtils.isEmpty(item.headimgurl)){
            // The avatar is loaded only when headimgurl is non-empty, and the default head image
            // serves as its placeholder.
            ImageLoader.loadWithSizedPlaceholder(mContext, item.headimgurl, R.mipmap.ic_default_head, headImage)
        }
        // Registering these ids lets an OnItemChildClickListener receive taps on them with the row
        // position.
        helper.addOnClickListener(R.id.personal_center,R.id.head_image)
        //内容
        if(!StringUtils.isEmpty(item.message)){
            // The keyword is taken from between the square brackets before they are removed. For
            // example, "Your [photo] passed" gives the keyword "photo" and the text "Your photo
            // passed", with "photo" shown in common_blue.
            val keywords=StringUtils.substringBetween(item.message, "[", "]")
            val text=item.message.replace("[","").replace("]","")
            val span=StringUtils.highlightKeyword(text, keywords, R.color.common_blue)
            content.text=span
        }
        // The personal-center link appears only when targettype is "1" or "40". It is hidden for
        // every other value.
        if(item.targettype=="1"||item.targettype=="40"){
            personalCenter.visibility=View.VISIBLE
        }else{
            personalCenter.visibility=View.GONE
        }
        timeTv.text=DateUtils.formatDate(item.datetime,DateUtils.DATE_TIME_FORMAT)
    }
}
