/*
 * Opens a conversation from the personal info screen, dropping taps that PopupDialogs.isFastClick
 * reports as coming too quickly.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

internal class ChartClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        activity.openConversation()
    }
}
