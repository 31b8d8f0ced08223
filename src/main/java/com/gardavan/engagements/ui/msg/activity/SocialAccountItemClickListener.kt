/*
 * Handles taps on child views in the rows of SocialAccountActivity's list. A tap on the avatar
 * opens PersonalInfoActivity for that row's targetdsuid, and a tap on the message image opens a
 * preview of that row's img. Both branches drop the tap when PopupDialogs.isFastClick returns
 * true. Rows are looked up by position in activity.data, so the adapter's positions must match
 * that list.
 */
package com.gardavan.engagements.ui.msg.activity

import android.text.TextUtils
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SocialAccountItemClickListener(private val activity: SocialAccountActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Taps on any other view id fall through and do nothing.
        when (view.id) {
            R.id.img_head -> {
                if (PopupDialogs.isFastClick()) {
                    return
                }
                // The avatar tap does nothing when headimgurl is empty, even if the row has a
                // targetdsuid.
                if (!TextUtils.isEmpty(activity.data[position].headimgurl)) {
                    // The profile screen gets the opposite role of App.sex2. User types other
                    // than "1" and "2" are ignored.
                    if ("1" == App.sex2) {
                        PersonalInfoActivity.start("2",activity.data[position].targetdsuid,activity)
                    } else if ("2" == App.sex2) {
                        PersonalInfoActivity.start("1",activity.data[position].targetdsuid,activity)
                    }
                }
            }
            R.id.message_img -> {
                if (PopupDialogs.isFastClick()) {
                    return
                }
                // The image path is passed as it is, so any host prefix must already be in the
                // row's img.
                AppModeUtils.previewImage(activity, activity.data[position].img)
            }
        }
    }
}
