package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

/**
 * Title bar handler for the phone binding screen: action 2 calls onBackPressedSupport, and no
 * other action has a branch.
 */
internal class PhoneBindingTitleBarListener(private val activity: PhoneBindingActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View, action: Int, extra: String?) {
        when (action) {
            2 -> activity.onBackPressedSupport()
        }
    }
}
