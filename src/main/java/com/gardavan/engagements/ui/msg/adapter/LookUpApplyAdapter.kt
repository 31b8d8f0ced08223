/*
 * Binds one look-up request message into an item_lookup_apply row; BaseQuickAdapter calls convert
 * each time a holder is bound to a list item. The row gets a blurred avatar and photo, a burn
 * indicator chosen by Bar, the message with its bracketed part highlighted, and the formatted
 * time. Whether item.img is empty, and then item.status, decide which of the photo block, status
 * line and agree/refuse row are visible. Taps on the photo and the two buttons go to the adapter's
 * item-child click listener, so the handling lives with whoever registered that listener.
 */
package com.gardavan.engagements.ui.msg.adapter

import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LookUpApplyAdapter(list: List<UserMessageByTypeBean.Data>?) : BaseQuickAdapter<UserMessageByTypeBean.Data,BaseViewHolder>(R.layout.item_lookup_apply, list) {
    override fun convert(helper: BaseViewHolder, item: UserMessageByTypeBean.Data) {
        val imgHead=helper.getView<ImageView>(R.id.img_head)
        val tvRequest=helper.getView<TextView>(R.id.tv_request)
        val rlImg=helper.getView<RelativeLayout>(R.id.ray_img)
        val img=helper.getView<ImageView>(R.id.img)
        val imgBurning=helper.getView<ImageView>(R.id.img_burning)
        val tvBurning=helper.getView<TextView>(R.id.tv_burning)
        val tvTime=helper.getView<TextView>(R.id.tv_time)

        val tvHomePage=helper.getView<TextView>(R.id.tv_homepage)
        val tvDescribe=helper.getView<TextView>(R.id.tv_describe)
        val tvAgree=helper.getView<TextView>(R.id.tv_agree)
        val tvRefuse=helper.getView<TextView>(R.id.tv_refuse)
        val linearAgreeAndRefuse=helper.getView<LinearLayout>(R.id.ll_agree_refuse)

        // The avatar is loaded blurred through mContext, the context held by BaseQuickAdapter, and
        // only when a URL is present.
        if (!StringUtils.isEmpty(item.headimgurl)){
            ImageLoader.loadBlurredFromPath(mContext,item.headimgurl,imgHead)
        }

        // Only the exact string "1" selects the burned icon and grey label. Any other Bar value,
        // null included, takes the unburned look. The photo is loaded blurred in both cases.
        if ("1"==item.Bar){
            imgBurning.setBackgroundResource(R.mipmap.bur_play_burning)
            ImageLoader.loadBlurred(mContext,item.img,img)
            tvBurning.text="照片已焚毁"
            tvBurning.setTextColor(ContextCompat.getColor(mContext,R.color.gray_slow))
        }else{
            imgBurning.setBackgroundResource(R.mipmap.bur_play_burn)
            ImageLoader.loadBlurred(mContext,item.img,img)
            tvBurning.text="阅后即焚照片"
            tvBurning.setTextColor(ContextCompat.getColor(mContext,R.color.color_626262))
        }

        // The shown text has every bracket removed, and whatever substringBetween returns for "["
        // and "]" is passed as the keyword to colour. So "a [b] c" is displayed as "a b c".
        if (!StringUtils.isEmpty(item.message)){
            val message=StringUtils.substringBetween(item.message,"[","]")
            var ssb=StringUtils.highlightKeyword(item.message.toString().replace("[","").replace("]",""),message, R.color.color_ff5c5c)
            tvRequest.text= ssb
        }

        tvTime.text=DateUtils.formatDate(item.datetime, DateUtils.DATE_TIME_FORMAT)

        // TextUtils.isEmpty treats null and "" alike. Either one hides the photo block, the
        // buttons and the status line, and leaves only the link text set here.
        if (TextUtils.isEmpty(item.img)){
            rlImg.setVisibility(View.GONE)
            linearAgreeAndRefuse.setVisibility(View.GONE)
            tvDescribe.visibility=View.GONE

            tvHomePage.text="去看看"
        }else{
            // Status "1" and "2" both show the status line and hide the buttons, differing only in
            // text and colour. Status "3" shows the agree/refuse buttons instead. Other status
            // values show the photo block only.
            if ("1"== item.status){
                rlImg.visibility=View.VISIBLE
                linearAgreeAndRefuse.visibility=View.GONE
                tvDescribe.visibility=View.VISIBLE
                tvDescribe.text="已同意请求"
                tvDescribe.setTextColor(ContextCompat.getColor(mContext!!,R.color.color_888888))
            }else if ("2"== item.status){
                rlImg.visibility=View.VISIBLE
                linearAgreeAndRefuse.visibility=View.GONE
                tvDescribe.visibility=View.VISIBLE
                tvDescribe.text="已拒绝请求"
                tvDescribe.setTextColor(ContextCompat.getColor(mContext!!,R.color.color_e7003c))
            }else if ("3"== item.status){
                rlImg.visibility=View.VISIBLE
                linearAgreeAndRefuse.visibility=View.VISIBLE
                tvDescribe.visibility=View.GONE
            }else{
                rlImg.visibility=View.VISIBLE
                linearAgreeAndRefuse.visibility=View.GONE
                tvDescribe.visibility=View.GONE
            }
        }


        // Registering these child ids sends taps on the photo, agree and refuse views to the
        // adapter's OnItemChildClickListener along with this row's position. This registration
        // runs on every bind.
        helper.addOnClickListener(R.id.img,R.id.tv_agree,R.id.tv_refuse)
    }
}
