/*
 * Any checked id other than check_nv maps to "1", including an id from some other button; the form
 * is then checked again.
 */
package com.gardavan.engagements.ui.start.activity

import android.widget.RadioGroup
import com.gardavan.engagements.R

/**
 * 性别: check_nan is "1" (man), check_nv is "2" (woman).
 */
internal class SexCheckListener(private val activity: RegisterNextActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.requestData.sex = if (checkedId == R.id.check_nv) "2" else "1"
        activity.updateFormState()
    }
}
