/*
 * A text watcher for the phone field that turns the send-code button and the clear icon on or off
 * as the user types. Only afterTextChanged does any work, and it reads phone_input by id instead
 * of using the Editable it is given.
 */
package com.gardavan.engagements.ui.start.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R

class PhoneTextWatcher(private val activity: Activity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A length of 11 or more counts as complete: 11 digits show phone_code at full opacity,
        // enable it and show phone_cancel, while 10 digits dim it to 0.4, disable it and hide the
        // icon.
        if (activity.findViewById<EditText>(R.id.phone_input).text.toString().length >= 11) {
            activity.findViewById<TextView>(R.id.phone_code).alpha = 1f
            activity.findViewById<TextView>(R.id.phone_code).isEnabled = true
            activity.findViewById<ImageView>(R.id.phone_cancel).visibility = View.VISIBLE
        } else {
            activity.findViewById<TextView>(R.id.phone_code).alpha = 0.4f
            activity.findViewById<TextView>(R.id.phone_code).isEnabled = false
            activity.findViewById<ImageView>(R.id.phone_cancel).visibility = View.GONE
        }
    }
}
