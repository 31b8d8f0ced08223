/*
 * Hands a tap on 查看微信 to the conversation's checkViewPermission.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 查看微信
 */
internal class WxClickListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.checkViewPermission()
    }
}
