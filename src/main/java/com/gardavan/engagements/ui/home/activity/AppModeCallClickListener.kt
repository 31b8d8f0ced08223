package com.gardavan.engagements.ui.home.activity

import android.view.View

/**
 * In app mode the contact button is shown without background and does nothing.
 */
internal object AppModeCallClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
