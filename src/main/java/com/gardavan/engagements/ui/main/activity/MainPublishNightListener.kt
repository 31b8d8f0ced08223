/*
 * Gates the night publish action. When sex2 is "1", non-members go to VIP recharge with type 11.
 * When sex2 is "2", unauthenticated users go to authentication. Everyone else has the add panel
 * hidden and the activity's handleAddClick called.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.FrameLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.analytics.EventTracker

internal class MainPublishNightListener(private val activity: MainActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (App.userInfo.memberstatus != "1" && App.sex2 == "1") {
            VipRechargeActivity.startForType(11, "", activity)
            EventTracker.trackMemberPopUp(activity, "发布夜蒲约会")
        } else if (App.userInfo.authentication != "1" && App.sex2 == "2") {
            AuthenticationNewActivity.start(activity)
        } else {
            activity.findViewById<FrameLayout>(R.id.main_home_add_layout).visibility = View.GONE
            activity.handleAddClick()
        }
    }
}
