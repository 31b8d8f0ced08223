package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 使用免费次数查看社交账号
 */
internal class FreeChatListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.showContactAndRequest(true)
    }
}
