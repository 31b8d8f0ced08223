package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity

/**
 * First choice of the membership prompt: become a member (recharge page, type 18 = social account).
 */
internal class NotificationPresenter(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        VipRechargeActivity.startForType(18, activity.coverUid, activity)
    }
}
