/*
 * Opens the date picker for the start field, starting from the field's current text.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs

class RecommendRecordTimeClickListener(val activity: RecommendRecordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        // Type must be set before the picker shows, because the date callback uses it to decide
        // which field to update.
        activity.type = "1"
        // Nothing happens if the picker has not been created yet.
        activity.datePicker?.let {
            it.show(activity.findViewById<TextView>(R.id.time_start).text.toString())
        }
    }

}
