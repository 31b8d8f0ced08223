package com.gardavan.engagements.ui.circle.activity

import android.view.View

internal class SexCancelClickListener(private val binder: SexPopupBinder) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only dismisses: sexType and the list stay unchanged.
        binder.activity.sexPopup!!.dismiss()
    }
}
