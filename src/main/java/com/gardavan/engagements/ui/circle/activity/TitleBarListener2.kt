/*
 * Handles title bar clicks on the red-packet release screen: only the left button acts, and it
 * closes the screen, while every other action is ignored.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class TitleBarListener2(private val activity: ReleaseRedActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, action: Int, extra: String?) {
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            activity.finish()
        }
    }
}
