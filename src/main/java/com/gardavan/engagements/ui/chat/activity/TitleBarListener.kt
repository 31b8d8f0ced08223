package com.gardavan.engagements.ui.chat.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar
import io.rong.imlib.model.Conversation

/**
 * 标题栏: back leaves the chat; the right button opens the chat menu with the current
 * notification state.
 */
internal class TitleBarListener(
        private val activity: ConversationActivity
) : CommonTitleBar.OnTitleBarListener {

    override fun onClicked(v: View, action: Int, extra: String?) {
        when (action) {
            CommonTitleBar.ACTION_LEFT_BUTTON -> activity.finish()
            CommonTitleBar.ACTION_RIGHT_BUTTON -> ConversationActivity.getPresenter(activity)
                    .getConversationNotify(Conversation.ConversationType.PRIVATE, ConversationActivity.targetId)
        }
    }
}
