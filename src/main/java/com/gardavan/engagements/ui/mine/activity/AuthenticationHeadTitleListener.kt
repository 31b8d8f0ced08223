/*
 * Title-bar listener for the head-authentication screen; only position 2 reacts, with a back
 * press, and every other position is ignored.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

class AuthenticationHeadTitleListener(val activity: AuthenticationHeadActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, position: Int, title: String?) {
        when (position) {
            2 -> {
                activity.onBackPressedSupport()
            }
        }
    }

}
