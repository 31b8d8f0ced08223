/*
 * Opens MenuChooseActivity with 514 and the activity after dropping fast repeat clicks, then sets
 * the activity's edited flag.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

class GenderChooseClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        MenuChooseActivity.start(514, activity)
        activity.edited = true
    }
}
