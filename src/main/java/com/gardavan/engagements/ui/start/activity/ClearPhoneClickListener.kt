/*
 * A click handler that empties phone_input, looking the field up by id on each click.
 */
package com.gardavan.engagements.ui.start.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.gardavan.engagements.R

/**
 * 清除手机号
 */
internal class ClearPhoneClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // setText fires any TextWatcher on the field, such as PhoneTextWatcher, which then hides
        // phone_cancel.
        activity.findViewById<EditText>(R.id.phone_input).setText("")
    }
}
