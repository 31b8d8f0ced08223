/*
 * Closes the program popup, then reports category code "4" with its fixed label to the host
 * callback.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class MovieClickListener(private val host: MenuClickBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val programPopup = PopupDialogs.getProgramPopup()!!
        programPopup.dismiss()
        host.host.onConfirm("4", "看电影")
    }
}
