/*
 * Fills each evaluation-feedback row. Avatar loading and keyword highlighting work the same way as
 * in the audit-report rows. The row's targettype and status decide whether the evaluate button,
 * the appeal area, the appeal button and the hint text are visible. Taps on the user name, avatar,
 * photo_view2 and appeal button go to the adapter's child-click listener.
 */
package com.gardavan.engagements.ui.msg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 评价反馈
 */
class EvaluationNoticeAdapter (list: List<UserMessageByTypeBean.Data>) : BaseQuickAdapter<UserMessageByTypeBean.Data, BaseViewHolder>(
    R.layout.adapter_evaluation_notice, list) {
    override fun convert(helper: BaseViewHolder, item: UserMessageByTypeBean.Data) {
        val headImage=helper.getView<ImageView>(R.id.head_image)
        val content=helper.getView<TextView>(R.id.content)
        val timeTv=helper.getView<TextView>(R.id.time_tv)
        val goToEvaluate=helper.getView<TextView>(R.id.go_to_evaluate)
        val appealTv=helper.getView<TextView>(R.id.appeal_tv)//申请
        val describeTv=helper.getView<TextView>(R.id.describe_tv)//文字提示
        val appealLay=helper.getView<LinearLayout>(R.id.appeal_lay)

        //头像
        if(!StringUtils.isEmpty(item.headimgurl)){
            // This uses the owner default head as its placeholder, not the ordinary default head.
            ImageLoader.loadWithSizedPlaceholder(mContext, item.headimgurl, R.mipmap.ic_default_owner_head, headImage)
        }
        helper.addOnClickListener(R.id.user_name,R.id.head_image)

        //内容
        if(!StringUtils.isEmpty(item.message)){
            val keywords= StringUtils.substringBetween(item.message, "[", "]")
            // Both brackets are removed, so the highlighted keyword matches the plain text that is
            // shown.
            val text=item.message.toString().replace("[","").replace("]","")
            val span=StringUtils.highlightKeyword(text, keywords, R.color.common_blue)
            content.text=span
        }
        // When targettype is "1", the evaluate button is hidden and the appeal area is shown.
        // Status "3" shows the appeal button, status "4" shows the hint text, and any other status
        // hides both.
        if("1" == item.targettype){//申诉反馈
            goToEvaluate.visibility=View.GONE
            appealLay.visibility=View.VISIBLE
            if("3"==item.status){
                appealTv.visibility=View.VISIBLE
                describeTv.visibility=View.GONE
            }else if("4"==item.status){
                appealTv.visibility=View.GONE
                describeTv.visibility=View.VISIBLE
            }else{
                appealTv.visibility=View.GONE
                describeTv.visibility=View.GONE
            }
        }else{
            appealLay.visibility=View.GONE
            // For any other targettype, the appeal area is hidden, and the evaluate button appears
            // only when targettype is "3".
            if("3"==item.targettype){//去评价
                goToEvaluate.visibility=View.VISIBLE
            }else{
                goToEvaluate.visibility=View.GONE
            }
        }

        timeTv.text= DateUtils.formatDate(item.datetime, DateUtils.DATE_TIME_FORMAT)
        // head_image is registered here a second time, after the call above, along with
        // photo_view2 and appeal_tv.
        helper.addOnClickListener(R.id.photo_view2,R.id.appeal_tv,R.id.head_image)
    }

}
