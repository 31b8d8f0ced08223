/*
 * Weight field tap: hands off to the activity's weight picker.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View

internal class WeightClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showWeightPicker()
    }
}
