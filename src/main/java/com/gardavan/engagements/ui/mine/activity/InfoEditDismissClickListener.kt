/*
 * Cancel button: dismisses the activity's dialog without changing the edited field.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class InfoEditDismissClickListener(private val dialog: InfoEditMenuDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.activity.dialog!!.dismiss()
    }

}
