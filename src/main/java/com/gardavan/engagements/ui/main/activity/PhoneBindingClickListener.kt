/*
 * On click, reads the phone text and the code field's itemTips from the activity's input layouts
 * and passes both to the presenter's sendCode.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.InfoEditLayout

internal class PhoneBindingClickListener(private val activity: PhoneBindingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presenter = PhoneBindingActivity.presenterOf(activity)
        val phone = activity.findViewById<InfoEditLayout>(R.id.phone_input).editString
        val code = activity.findViewById<InfoEditLayout>(R.id.phone_code).itemTips
        presenter.sendCode(phone, code)
    }

}
