/*
 * Opens the activity's weight picker, dropping fast repeat clicks, and then sets the edited flag
 * on InfoEditActivity.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

class InfoEditFieldClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        activity.showWeightPicker()
        activity.edited = true
    }
}
