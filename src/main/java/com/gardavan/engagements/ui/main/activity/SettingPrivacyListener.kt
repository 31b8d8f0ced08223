package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.PopupDialogs

// 隐私设置
internal class SettingPrivacyListener(private val activity: SettingActivity) :
    View.OnClickListener {
    /**
     * Drops rapid repeat taps. Does nothing while userInfo is null. The page shows the stored
     * profile, which a privacy save refreshes, not the snapshot this page was opened with.
     */
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        if (SettingActivity.userInfo != null) PrivacySettingActivity.start(App.userInfo, activity)
    }
}
