package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.ui.msg.activity.EvaluationNoticeActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 点击事件
 */
internal class EvaluationNoticeClickListener(
        private val activity: SystemMsgActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Taps that isFastClick flags are ignored so that repeated taps open one page.
        if (PopupDialogs.isFastClick()) return
        EvaluationNoticeActivity.start(activity)
    }
}
