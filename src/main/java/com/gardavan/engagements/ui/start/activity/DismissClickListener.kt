package com.gardavan.engagements.ui.start.activity

import android.view.View

internal class DismissClickListener(private val menuDialog: MenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Requires the picker dialog to be set; `!!` throws if pickerDialog is null.
        menuDialog.activity.pickerDialog!!.dismiss()
    }
}
