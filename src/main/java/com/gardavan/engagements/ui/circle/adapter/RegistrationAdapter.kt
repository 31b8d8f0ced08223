/*
 * Binds each sign-up row from a MainHomeBean.AppointmentList: avatar, name and the formatted
 * sign-up time. The time string is parsed as seconds and multiplied by 1000; a value that is not a
 * number falls back to 0, so "1600" formats 1600000 ms and "abc" formats 0.
 */
package com.gardavan.engagements.ui.circle.adapter

import android.widget.ImageView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The users who signed up for an appointment; the avatar opens the user's profile.
 */
class RegistrationAdapter(list: MutableList<MainHomeBean.AppointmentList>?) :
    BaseQuickAdapter<MainHomeBean.AppointmentList, BaseViewHolder>(R.layout.registration_item, list) {

    override fun convert(helper: BaseViewHolder, item: MainHomeBean.AppointmentList) {
        ImageLoader.loadWithPlaceholder(mContext, item.headimgurl, helper.getView<ImageView>(R.id.iv_header))
        helper.setText(R.id.tv_name, item.name)
        // time is in seconds.
        helper.setText(R.id.tv_time, DateUtils.formatTime((item.time.toLongOrNull() ?: 0L) * 1000))
        // Registering iv_header as a child click means the owning screen's item-child click
        // listener receives avatar taps together with the row position.
        helper.addOnClickListener(R.id.iv_header)
    }
}
