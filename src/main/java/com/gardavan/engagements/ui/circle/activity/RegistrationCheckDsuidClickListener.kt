/*
 * On click, asks the activity to show its confirmation for the captured dsuid, passing the fixed
 * string "12".
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.PersonalOtherBean

class RegistrationCheckDsuidClickListener(private val activity: RegistrationCheckActivity,
                                          private val data: PersonalOtherBean.Data): View.OnClickListener {

    override fun onClick(v: View) {
        activity.showConfirm(data.dsuid, (12).toString())
    }
}
