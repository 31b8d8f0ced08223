/*
 * Gates BlackListActivity on MainFragment's user bean. A sex "1" user whose memberstatus is not
 * "1" is sent to VIP recharge type 17 and tracked as a member pop-up. A sex "2" user whose
 * authentication is not "1" gets a dialog leading to authentication. Everyone else opens the list
 * after the fast-click check.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.ui.mine.activity.BlackListActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.analytics.EventTracker

internal class BlackListClickListener2(val owner: MainFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        // A null mUserBean fails both checks and falls through to BlackListActivity.
        if (owner.mUserBean?.sex == "1" && owner.mUserBean?.memberstatus != "1") {
            VipRechargeActivity.startForType(17, "", owner.context!!)
            EventTracker.trackMemberPopUp(owner.context!!, "历时访客")
            return
        }
        if (owner.mUserBean?.sex == "2" && owner.mUserBean?.authentication != "1") {
            PopupDialogs.showTitledCheckSureFragmentDialog(
                owner,
                "你还没有进行真实性认证",
                "认证后即可查看历史访客",
                "马上认证",
                VerifyAuthClickListener(this)
            )
        } else {
            if (PopupDialogs.isFastClick()) {
                return
            }
            BlackListActivity.start(owner.context!!, false)
        }
    }
}
