/*
 * Closing behaves exactly like cancelling: the activity's helloDialog, if there is one, is
 * dismissed.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View

internal class PersonalInfoCloseListener(private val dialog: PersonalInfoMoreDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.activity.helloDialog?.dismiss()
    }
}
