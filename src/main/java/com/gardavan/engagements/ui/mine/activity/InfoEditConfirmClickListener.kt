/*
 * Sets InfoEditActivity's edited flag on click and does nothing else.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class InfoEditConfirmClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.edited = true
    }
}
