/*
 * Handles title bar taps by going back only for action type 2, and ignores every other action.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class SettingTitleBarListener(private val activity: SettingActivity) :
    CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View, actionType: Int, customTag: String?) {
        if (actionType == 2) {
            activity.onBackPressedSupport()
        }
    }
}
