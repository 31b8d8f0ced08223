package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.PersonalOtherBean

/**
 * 解锁并转发 in the profile dialog: the account is shown and one use is counted.
 */
internal class ContactListener(private val activity: CircleProgramActivity,
                               private val bean: PersonalOtherBean.Data) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.handleAccountAccess(true, bean)
    }
}
