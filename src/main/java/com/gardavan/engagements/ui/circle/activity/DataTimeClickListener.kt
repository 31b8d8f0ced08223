/*
 * Passes the data_time view to the activity's showTimeDialog when that field is tapped.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R

internal class DataTimeClickListener(val activity: ReleaseAppointmentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showTimeDialog(activity.findViewById(R.id.data_time))
    }
}
