/*
 * Opens RecommendRecordActivity with the isExtensionWhite value from RecommendActivity.Launcher,
 * unless isFastClick reports a repeat click.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.isExtensionWhite

class RecommendDetailClickListener(private val activity: RecommendActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        RecommendRecordActivity.start(activity, activity.isExtensionWhite())
    }
}
