/*
 * Click listener whose only effect is setting InfoEditActivity's edited flag.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class InfoEditFinishClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.edited = true
    }
}
