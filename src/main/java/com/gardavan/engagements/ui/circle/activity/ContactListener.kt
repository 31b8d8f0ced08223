package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.ui.home.activity.ContactDialogClickListener
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 解锁并转发 in the profile dialog: no free chance is left, so the account is paid for (order type
 * "6"); payResult("6") then shows it.
 */
internal class ContactListener(private val activity: CircleProgramActivity,
                               private val bean: PersonalOtherBean.Data) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.payTargetUid = bean.dsuid
        activity.payType = "6"
        PopupDialogs.showPayMoneyDialog(activity, bean.paymoney, "0",
                ContactDialogClickListener(activity, activity.webView, activity.getPayForm(), bean.dsuid))
    }
}
