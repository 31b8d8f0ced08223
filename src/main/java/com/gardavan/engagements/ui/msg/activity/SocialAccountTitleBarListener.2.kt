package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

class SocialAccountTitleBarListener(private val activity: SocialAccountActivity) : CommonTitleBar.TitleBarClickListener {
    override fun onClick(view: View?, position: Int, s: String?) {
        // Only title bar position 2 has an action; taps on other positions are ignored.
        when (position) {
            2 -> activity.openSettings()
        }
    }
}
