/*
 * Opens the activity's height picker, dropping fast repeat clicks, and then sets the edited flag
 * on InfoEditActivity.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

class InfoEditOptionClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        activity.showHeightPicker()
        activity.edited = true
    }
}
