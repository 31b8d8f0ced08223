/*
 * When the attached popup window closes, this calls MainTwoFragment.setPageTabSelect(2, false).
 */
package com.gardavan.engagements.ui.main.fragment

import android.widget.PopupWindow

internal class PopupDismissListener(private val owner: MainTwoFragment) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {
        owner.setPageTabSelect(2, false)
    }
}
