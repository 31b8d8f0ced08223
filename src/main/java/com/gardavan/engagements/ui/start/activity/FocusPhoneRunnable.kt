/*
 * A Runnable, posted after a delay, that gives phone_input focus and then calls toggleSoftInput2
 * on the activity so the keyboard can be shown for typing.
 */
package com.gardavan.engagements.ui.start.activity

import com.gardavan.engagements.base.SimpleActivity
import android.widget.EditText
import com.gardavan.engagements.R

internal class FocusPhoneRunnable(private val activity: SimpleActivity) : Runnable {

    override fun run() {
        // Focusability is set first because requestFocus is refused on a view that cannot take
        // focus.
        activity.findViewById<EditText>(R.id.phone_input).isFocusable = true
        activity.findViewById<EditText>(R.id.phone_input).isFocusableInTouchMode = true
        activity.findViewById<EditText>(R.id.phone_input).requestFocus()
        activity.toggleSoftInput2()
    }
}
