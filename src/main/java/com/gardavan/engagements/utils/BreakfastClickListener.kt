package com.gardavan.engagements.utils

import android.view.View

internal class BreakfastClickListener(private val host: MenuClickBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        PopupDialogs.getProgramPopup()!!.dismiss()
        // The first option lifts the filter: an empty code matches every program.
        host.host.onConfirm("", "不限节目")
    }
}
