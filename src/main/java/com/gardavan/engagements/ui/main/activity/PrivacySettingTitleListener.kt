package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

/**
 * Only title bar position 2 (the back arrow) acts: it submits, then leaves. Clicks at any other
 * position are ignored.
 */
internal class PrivacySettingTitleListener(private val activity: PrivacySettingActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(view: View, position: Int, text: String?) {
        if (position == 2) {
            PrivacySettingActivity.submitPrivacyFromActivity(activity)
            activity.onBackPressedSupport()
        }
    }
}
