/*
 * The picked timestamp is formatted once with DateUtils.DATE_FORMAT, so the request data and the
 * birth field hold the same string.
 */
package com.gardavan.engagements.ui.start.activity

import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.widget.datepicker.DatePicker

/**
 * 生日: the picked date goes into the form and the request.
 */
internal class BirthDateSelectListener(private val activity: RegisterNextActivity) : DatePicker.DateSelectCallback {
    override fun onDateSelected(timestamp: Long) {
        val birthday = DateUtils.formatDate(timestamp, DateUtils.DATE_FORMAT)
        activity.requestData.birthday = birthday
        activity.findViewById<TextView>(R.id.birth_input).text = birthday
        // The form is checked again only after both the request and the field are updated.
        activity.updateFormState()
    }
}
