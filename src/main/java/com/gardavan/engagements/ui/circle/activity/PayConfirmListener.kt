package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.PersonalOtherBean

/**
 * Confirmed using one free chance: the chance is spent and the account shown.
 */
internal class PayConfirmListener(private val activity: CircleProgramActivity,
                                  private val bean: PersonalOtherBean.Data) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.handleAccountAccess(true, bean)
    }
}
