package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.utils.analytics.EventTracker

internal class ConversationClickListener(private val owner: MainFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        val context = owner.context!!
        // Both the chat target and its display name follow App.sex2: "1" picks the first pair,
        // anything else the second.
        ConversationActivity.startPrivateChat(
            context,
            if (App.sex2 == "1") "1254003" else "1254007",
            if (App.sex2 == "1") "小窈" else "小窕"
        )
        EventTracker.trackCustomerService(owner.context!!)
    }
}
