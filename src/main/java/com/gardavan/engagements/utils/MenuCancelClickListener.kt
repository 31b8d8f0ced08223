package com.gardavan.engagements.utils

import android.view.View

/**
 * 取消: closes the popup without reporting a choice, so the host keeps its current filter.
 */
internal class MenuCancelClickListener(private val host: MenuClickBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        PopupDialogs.getProgramPopup()!!.dismiss()
    }
}
