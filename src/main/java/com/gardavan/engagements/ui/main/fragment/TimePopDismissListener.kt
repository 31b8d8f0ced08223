/*
 * Closes timePop on the fragment behind TimeFilterBinder and leaves timeType and the list
 * unchanged.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener

internal class TimePopDismissListener constructor(private val owner: TimeFilterBinder) :
    OnClickListener {

    override fun onClick(v: View) {
        owner.owner.timePop!!.dismiss()
    }
}
