/*
 * Opens LookUpApplyActivity from the system message page. PopupDialogs.isFastClick drops taps that
 * come too close together, so a burst of clicks starts one screen.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.ui.msg.activity.LookUpApplyActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 查看申请
 */
internal class LookUpApplyClickListener(
        private val activity: SystemMsgActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PopupDialogs.isFastClick()) return
        LookUpApplyActivity.start(activity)
    }
}
