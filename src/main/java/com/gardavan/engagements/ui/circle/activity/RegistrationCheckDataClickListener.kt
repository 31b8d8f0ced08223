/*
 * On click, passes the data captured at construction to the activity's handleAccountResult, with
 * true.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.PersonalOtherBean

class RegistrationCheckDataClickListener(private val activity: RegistrationCheckActivity,
                                         private val data: PersonalOtherBean.Data): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.handleAccountResult(true, data)
    }
}
