/*
 * Passes the except_dialog view to the activity's showExceptDialog when that field is tapped.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R

internal class ExceptDialogClickListener(val activity: ReleaseAppointmentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showExceptDialog(activity.findViewById(R.id.except_dialog))
    }
}
