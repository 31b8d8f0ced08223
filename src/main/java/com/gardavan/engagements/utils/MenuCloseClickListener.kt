package com.gardavan.engagements.utils

import android.view.View

/**
 * Closes the shared program popup; holds nothing, so one instance serves every bind.
 */
internal object MenuCloseClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        PopupDialogs.getProgramPopup()!!.dismiss()
    }
}
