/*
 * Closes the program popup, then reports category code "5" with its fixed label to the host
 * callback.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class GameClickListener(private val host: MenuClickBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val programPopup = PopupDialogs.getProgramPopup()!!
        programPopup.dismiss()
        host.host.onConfirm("5", "玩游戏")
    }
}
