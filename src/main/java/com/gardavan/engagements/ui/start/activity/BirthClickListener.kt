/*
 * Opens the birthday picker at the date already in the field, or at 1999-01-01 when the field is
 * empty; nothing opens while datePicker is null.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R

internal class BirthClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hideSoftInput()
        val birthday = activity.findViewById<TextView>(R.id.birth_input).text.toString()
        activity.datePicker?.show(if (birthday.isEmpty()) "1999-01-01" else birthday)
    }
}
