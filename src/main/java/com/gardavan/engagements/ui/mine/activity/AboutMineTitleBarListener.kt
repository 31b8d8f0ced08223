/*
 * Routes title bar clicks for AboutMineActivity: a which value of 2 calls onBackPressedSupport,
 * and every other value is ignored.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

class AboutMineTitleBarListener(private val activity: AboutMineActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, which: Int, actionName: String?) {
        when (which) {
            2 -> {
                activity.onBackPressedSupport()
            }
            else -> {
            }
        }
    }
}
