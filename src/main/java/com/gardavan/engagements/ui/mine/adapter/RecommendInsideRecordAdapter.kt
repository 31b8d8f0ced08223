/*
 * Binds each in-site user record to a row: a blurred avatar, the name, the time, a sex icon, and
 * an identity label chosen from sex and status together.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.InsideRecordBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 站内用户的记录
 */
class RecommendInsideRecordAdapter(list: List<InsideRecordBean.ListData>) :
    BaseQuickAdapter<InsideRecordBean.ListData, BaseViewHolder>(R.layout.item_recommend_inside_record, list) {

    override fun convert(helper: BaseViewHolder, item: InsideRecordBean.ListData) {

        val userheadImg = helper.getView<ImageView>(R.id.user_head_img)
        val userName = helper.getView<TextView>(R.id.user_name)
        val userTime = helper.getView<TextView>(R.id.user_time)
        val userIdentify = helper.getView<TextView>(R.id.user_identify)
        val sex = helper.getView<ImageView>(R.id.sexImage)
        ImageLoader.loadBlurredFromPath(mContext, item.headimgurl, userheadImg)
        userName.text = item.name
        userTime.text = item.time
        // Sex "1" selects the first icon; any other value, including empty or null, falls to the
        // second icon.
        if (item.sex == "1") {
            sex.setImageResource(2131231823)
        } else {
            sex.setImageResource(2131231824)
        }
        // The label depends on both fields. With sex "1", status "1" reads 付费会员 and anything else
        // reads 普通用户. With any other sex, status "1" reads 已认证 and anything else reads 未认证.
        if (item.sex == "1") {
            userIdentify.text = if (item.status == "1") "付费会员" else "普通用户"
        } else {
            userIdentify.text = if (item.status == "1") "已认证" else "未认证"
        }


    }

}
