/*
 * On each click, reads the phone number and code text from the activity's two InfoEditLayout
 * fields and passes them, in that order, to the presenter's bindPhone.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.InfoEditLayout

internal class NextStepClickListener(private val activity: PhoneBindingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        PhoneBindingActivity.presenterOf(activity).bindPhone(activity.findViewById<InfoEditLayout>(R.id.phone_input).editString, activity.findViewById<InfoEditLayout>(R.id.phone_code).editString )
    }
}
