package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

// 隐私设置
internal class SettingPrivacyListener(private val activity: SettingActivity) :
    View.OnClickListener {
    /**
     * Drops rapid repeat taps. Does nothing while userInfo is null.
     */
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        if (SettingActivity.userInfo != null) PrivacySettingActivity.start(SettingActivity.userInfo!!, activity)
    }
}
