/*
 * Sends a tap on the black-list screen's left title button to onBackPressedSupport.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class BlackListTitleListener(private val activity: BlackListActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, action: Int, extra: String?) {
        // Only the back action is handled.
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            activity.onBackPressedSupport()
        }
    }
}
