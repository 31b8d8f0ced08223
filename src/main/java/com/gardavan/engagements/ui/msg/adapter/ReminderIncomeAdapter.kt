/*
 * Binds reminder and income messages into item_reminder_income rows, choosing one of four layouts
 * from type and targettype. Type "4" with targettype "6" or "20" shows a claim/received row driven
 * by status. Type "4" with "90" shows a coupon row whose tap opens a screen that depends on the
 * member status in App.userInfo. Every other row shows a gift strip parsed from the JSON in
 * item.img. The three special kinds also clear the avatar and leave it out of the child-click ids,
 * so the three checks must stay in step when kinds are added.
 */
package com.gardavan.engagements.ui.msg.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.ui.circle.activity.ReleaseRedActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.ui.mine.adapter.GiftMineAdapter
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReminderIncomeAdapter(list: List<UserMessageByTypeBean.Data>?) : BaseQuickAdapter<UserMessageByTypeBean.Data,BaseViewHolder>(R.layout.item_reminder_income, list) {

    /**
     * One Gson instance is kept per adapter and reused by every bind that parses a gift list.
     */
    private val gson = Gson()

    override fun convert(helper: BaseViewHolder, item: UserMessageByTypeBean.Data) {
        val imgHead=helper.getView<ImageView>(R.id.img_head)
        val tvRequest=helper.getView<TextView>(R.id.tv_content)
        val tvTime=helper.getView<TextView>(R.id.tv_time)
        val tvPartLook=helper.getView<TextView>(R.id.tv_part_look)
        val tvBuy=helper.getView<LinearLayout>(R.id.lin_buy)
        val rcGifts=helper.getView<RecyclerView>(R.id.rc_gifts)
        val line2=helper.getView<View>(R.id.bottom_line)
        val lineBuy=helper.getView<LinearLayout>(R.id.lin_receive)
        val tvGetGift=helper.getView<TextView>(R.id.tv_get_gift)
        val tvReceived=helper.getView<TextView>(R.id.tv_received)
        val linUseCoupon=helper.getView<LinearLayout>(R.id.lin_use_coupon)
        val viewLine=helper.getView<View>(R.id.view_line)

        // The avatar loads only for non-special rows that have a URL. For type "4" with targettype
        // "20" both halves of the first test are false, so the avatar is cleared. For type "4"
        // with targettype "7" the inner test is true, so the URL decides.
        if (("4" != item.type || ("20" != item.targettype && "6" != item.targettype && "90" != item.targettype)) &&
            !StringUtils.isEmpty(item.headimgurl)){
            ImageLoader.loadBlurredFromPath(mContext,item.headimgurl,imgHead)
        }else{
            // Clearing is needed because holders are recycled; without it a special row would show
            // the avatar of the row bound before it.
            imgHead.setImageDrawable(null)
        }

        if (!StringUtils.isEmpty(item.message)){
            val message=StringUtils.substringBetween(item.message,"[","]")
            val ssb=StringUtils.highlightKeyword(item.message.replace("[","").replace("]",""),message, R.color.color_ff5c5c)
            tvRequest.text= ssb
        }else{
            // The text is reset for the same recycling reason when the message is empty.
            tvRequest.text= ""
        }

        tvTime.text=DateUtils.formatDate(item.datetime, DateUtils.DATE_TIME_FORMAT)
        // For targettype "6", status "0" shows the claim button with its label and status "1"
        // shows the received mark.
        if("4" == item.type && "6" == item.targettype){
            if (item.status =="0"){
                tvGetGift.text = "领取会员"
                tvGetGift.visibility = View.VISIBLE
                tvReceived.visibility = View.GONE
            }else if (item.status =="1"){
                tvGetGift.visibility = View.GONE
                tvReceived.visibility = View.VISIBLE
            }
            lineBuy.visibility =View.VISIBLE
            tvBuy.visibility =View.GONE
            tvPartLook.visibility =View.GONE
            viewLine.visibility=View.VISIBLE
            line2.visibility =View.GONE
            linUseCoupon.visibility =View.GONE
        }else if("4" == item.type && "20" == item.targettype){
            if (item.status =="0"){
                tvGetGift.text = "领取奖品"
                tvGetGift.visibility = View.VISIBLE
                tvReceived.visibility = View.GONE
            }else if (item.status =="1"){
                tvGetGift.visibility = View.GONE
                tvReceived.visibility = View.VISIBLE
            }else if (item.status =="3"){
                tvGetGift.visibility = View.GONE
                tvReceived.visibility = View.GONE
            }
            lineBuy.visibility =View.VISIBLE
            tvBuy.visibility =View.GONE
            tvPartLook.visibility =View.GONE
            viewLine.visibility=View.VISIBLE
            line2.visibility =View.GONE
            linUseCoupon.visibility =View.GONE
        }else if("4" == item.type && "90" == item.targettype){
            lineBuy.visibility =View.GONE
            tvBuy.visibility =View.GONE
            tvPartLook.visibility =View.GONE
            viewLine.visibility=View.GONE
            line2.visibility =View.GONE
            linUseCoupon.visibility =View.VISIBLE
            // The listener is replaced on each bind. A user whose memberstatus is "1" goes to
            // ReleaseRedActivity. Anyone else is sent to VipRechargeActivity with type 19, and a
            // member pop-up event is tracked.
            linUseCoupon?.setOnClickListener {
                if ("1" == App.userInfo.memberstatus) {
                    ReleaseRedActivity.start(mContext)
                } else {
                    VipRechargeActivity.startForType(
                        19,
                        "", mContext)
                    EventTracker.trackMemberPopUp(mContext, "使用红包券")
                }
            }
        }else{
            lineBuy.visibility =View.GONE
            tvPartLook.visibility =View.VISIBLE
            linUseCoupon.visibility =View.GONE
            if (!StringUtils.isEmpty(item.img)){
                // TypeToken captures the generic List<GiftListBean.Data> type so Gson can build
                // typed list elements, which type erasure would otherwise lose.
                val type = object : TypeToken<List<GiftListBean.Data>>() {}.type
                var list: MutableList<GiftListBean.Data>? = null
                // Malformed JSON is caught and logged, which leaves list null, so the row falls
                // back to the no-gift layout below.
                try {
                    list = gson.fromJson(item.img,type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (null!=list&&list.isNotEmpty()){
                    val mAdapter=GiftMineAdapter(list)
                    mAdapter.setNewData(list)

                    val ms= LinearLayoutManager(mContext)
                    ms.orientation=LinearLayoutManager.HORIZONTAL
                    // Nested scrolling is turned off so the horizontal gift strip does not take
                    // part in the parent list's nested scroll.
                    rcGifts.isNestedScrollingEnabled=false
                    rcGifts.layoutManager=ms
                    rcGifts.adapter=mAdapter

                    tvBuy.visibility=View.VISIBLE
                    rcGifts.visibility=View.VISIBLE

                    viewLine.visibility=View.VISIBLE
                    line2.visibility =View.VISIBLE
                }else{
                    tvBuy.visibility=View.GONE
                    viewLine.visibility=View.VISIBLE
                    line2.visibility =View.GONE
                }
            }else{
                tvBuy.visibility=View.GONE
                viewLine.visibility=View.VISIBLE
                line2.visibility =View.GONE
            }

        }
        // The avatar id is registered only for rows whose avatar was not cleared above, so a tap
        // on a blank avatar produces no child click.
        if ("4" == item.type && ("20" == item.targettype||"6" == item.targettype||"90" == item.targettype)){
            helper.addOnClickListener(R.id.tv_look_detail,R.id.tv_content,R.id.tv_get_gift)
        }else{
            helper.addOnClickListener(R.id.img_head,R.id.tv_look_detail,R.id.tv_content,R.id.tv_get_gift)
        }
    }
}
