/*
 * Binds each referral record to a row showing a blurred avatar, the name, the time, a membership
 * label, and an amount converted to whole yuan.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ExtensionRecordBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 推荐的记录
 */
class RecommendRecordAdapter(list: List<ExtensionRecordBean.ExData>) :
    BaseQuickAdapter<ExtensionRecordBean.ExData, BaseViewHolder>(R.layout.item_recommend_record, list) {

    override fun convert(helper: BaseViewHolder, item: ExtensionRecordBean.ExData) {

        val userheadImg = helper.getView<ImageView>(R.id.user_head_img)
        val userName = helper.getView<TextView>(R.id.user_name)
        val userTime = helper.getView<TextView>(R.id.user_time)
        val userIdentify = helper.getView<TextView>(R.id.user_identify)
        val userMoney = helper.getView<TextView>(R.id.user_money)
        ImageLoader.loadBlurredFromPath(mContext, item.headimgurl, userheadImg)
        userName.text = item.name
        userTime.text = item.time
        // Status "1" labels the user 付费会员; any other value labels them 普通用户.
        userIdentify.text = if (item.status == "1") "付费会员" else "普通用户"
        // money is parsed with toInt, so non-numeric text throws NumberFormatException. Integer
        // division by 100 then truncates, so "1999" shows "19元".
        userMoney.text = "${(item.money.toInt() / 100).toString()}元"

    }

}
