/*
 * Closes the program popup, then reports category code "1" with its fixed label to the host's
 * confirm callback.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class HealthSportClickListener(private val host: MenuClickBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val programPopup = PopupDialogs.getProgramPopup()!!
        programPopup.dismiss()
        host.host.onConfirm("1", "健康运动")
    }
}
