/*
 * Drops fast repeat clicks, then starts RecommendRecordActivity with the activity's
 * isExtensionWhite value, the same action as the detail listener.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.ui.mine.activity.RecommendActivity.Launcher.isExtensionWhite

class RecommendRecordClickListener(private val activity: RecommendActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        RecommendRecordActivity.start(activity, activity.isExtensionWhite())
    }
}
