/*
 * Opens the activity's date picker for the birthday field and marks the form as edited.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.InfoEditLayout

class BirthDayClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        // An empty field opens the picker at 1999-01-01; otherwise the text is parsed and
        // reformatted with DATE_FORMAT before being handed to the picker.
        if (activity.findViewById<InfoEditLayout>(R.id.birth_day).getEditString().isEmpty()) {
            activity.datePicker?.show("1999-01-01")
        } else {
            activity.datePicker?.show(DateUtils.formatDate(DateUtils.parseDate(activity.findViewById<InfoEditLayout>(R.id.birth_day).getEditString(), DateUtils.DATE_FORMAT), DateUtils.DATE_FORMAT))
        }
        activity.edited = true
    }
}
