/*
 * Forwards title-bar clicks to the rule activity. It calls onRightClick only when the reported
 * click position is 2 and ignores every other position.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class RecommendRuleTitleBarListener(private val activity: RecommendRuleActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(view: View?, position: Int, str: String?) {
        if (position == 2) {
            activity.onRightClick()
        }
    }
}
