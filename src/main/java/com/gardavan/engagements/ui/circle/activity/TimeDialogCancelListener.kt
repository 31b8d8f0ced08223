/*
 * Cancel button: dismisses the activity's option dialog without changing the selection or the
 * layout text.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View

class TimeDialogCancelListener(private val dialog: TimeSelectDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.activity.optionDialog!!.dismissIfShowing()
    }
}
