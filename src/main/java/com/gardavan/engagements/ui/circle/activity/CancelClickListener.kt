/*
 * Closes the time filter popup, leaving timeType and the loaded list unchanged.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View

internal class CancelClickListener(private val binder: TimePopupBinder) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.activity.timePopup!!.dismiss()
    }
}
