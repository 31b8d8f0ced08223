package com.gardavan.engagements.utils

import android.view.View

/**
 * 关闭: closes the popup without reporting a choice.
 */
internal class CloseTextClickListener(private val host: MenuClickBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        PopupDialogs.getProgramPopup()!!.dismiss()
    }
}
