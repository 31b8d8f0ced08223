/*
 * Handles the blacklist option of PersonalInfoMoreDialog. It dismisses the activity's helloDialog,
 * then builds a BlacklistDialog, stores it in the activity's confirmDialog and shows it.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.R

class BlacklistClickListener2(val owner: PersonalInfoMoreDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.activity.helloDialog?.dismiss()
        // Passing this lets BlacklistDialog reach the dialog and its activity through owner.
        owner.activity.confirmDialog = BlacklistDialog(this, owner.activity, R.layout.fragment_dialog_blacklist)

        owner.activity.confirmDialog!!.setCanceledOnTouchOutside(true)
        owner.activity.confirmDialog!!.setWidth(800)
        owner.activity.confirmDialog!!.show()
    }
}
