package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 取消: the prompt closes itself; the chat stays as it is.
 */
internal class CancelClickListener(
        private val activity: ConversationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
    }
}
