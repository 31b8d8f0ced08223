/*
 * Routes RecommendActivity title bar clicks: which 2 goes back, which 3 opens
 * RecommendRuleActivity unless isFastClick flags a repeat, and other values do nothing.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.CommonTitleBar

class RecommendTitleBarListener(private val activity: RecommendActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, which: Int, actionName: String?) {
        when (which) {
            2 -> {
                activity.onBackPressedSupport()
            }
            3 -> {
                // The fast-click check guards only the rules action, not going back.
                if (PopupDialogs.isFastClick()) {
                    return
                }
                RecommendRuleActivity.start(activity)
            }
        }
    }
}
