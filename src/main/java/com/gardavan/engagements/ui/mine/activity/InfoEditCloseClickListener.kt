/*
 * Click listener that only sets InfoEditActivity's edited flag to true.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class InfoEditCloseClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.edited = true
    }
}
