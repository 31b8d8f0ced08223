/*
 * Click handler that stores the clicked EditText's trimmed text as the activity's pay money, then
 * submits the privacy settings and sets pay type 2.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.EditText

internal class PayMoneyInputListener: View.OnClickListener {
    val owner: ActivityHolder

    constructor(owner: ActivityHolder) : super() {
        this.owner = owner
    }

    override fun onClick(v: View?) {
        PrivacySettingActivity.setPayMoney(owner.parent.activity,
                (v as EditText).text.toString().trim())
        PrivacySettingActivity.submitPrivacyFromActivity(owner.parent.activity)
        PrivacySettingActivity.setPayType(owner.parent.activity, "2")
    }
}
