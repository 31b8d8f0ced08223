/*
 * Stores the checked reason's label as the report text.
 */
package com.gardavan.engagements.ui.circle.activity

import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * The checked reason becomes the report content.
 */
internal class ReportRadioListener(private val activity: ReportActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A cleared group reports id -1, which finds no button, and the stored text stays.
        val button = group.findViewById<RadioButton>(checkedId) ?: return
        ReportActivity.setReportContent(activity, button.text.toString())
    }
}
