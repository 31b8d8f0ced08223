/*
 * Closes the activity's optionDialog through dismissIfShowing; optionDialog must already be
 * created, or the !! throws.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View

internal class ShowPickerClickListener(private val holder: ExpectedTargetDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.activity.optionDialog!!.dismissIfShowing()
    }
}
