/*
 * Opens the activity's start date picker on the date already in the data_date field; when
 * startDatePicker is null, the safe call makes the tap do nothing.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.InfoEditLayout

internal class DatePickClickListener(val activity: ReleaseAppointmentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val dateStr = activity.findViewById<InfoEditLayout>(R.id.data_date).editString
        // An empty field has no date to start from, so the picker opens on a fixed default date.
        if (dateStr.isEmpty()) {
            activity.startDatePicker?.show("1999-01-01")
        } else {
            activity.startDatePicker?.show(activity.findViewById<InfoEditLayout>(R.id.data_date).editString)
        }
    }
}
