/*
 * Title bar handler that calls the activity's onBackPressedSupport only for action 2 and ignores
 * every other action and its extra.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class MessageSettingTitleBarListener(private val activity: MessageSettingActivity) : CommonTitleBar.OnTitleBarListener {

    override fun onClicked(v: View, action: Int, extra: String?) {
        if (action == 2) {
            activity.onBackPressedSupport()
        }
    }
}
