/*
 * Shows a GatheringDialog on the release form, and hands its result to DataDialogListener with
 * this listener as owner so the choice can reach the activity.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.widget.GatheringDialog

internal class CustomDialogClickListener(val activity: ReleaseAppointmentActivity): View.OnClickListener {
    override fun onClick(view: View) {
        GatheringDialog(activity, DataDialogListener(this)).show()
    }
}
