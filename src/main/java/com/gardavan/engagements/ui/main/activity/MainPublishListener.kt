/*
 * Decides where a tap on the publish button leads, based on the global sex2 value and the user's
 * membership and authentication fields.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.widget.FrameLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.circle.activity.ReleaseDynamicsActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseRedActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.analytics.EventTracker

internal class MainPublishListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Branch order matters. When sex2 is "1", a non-member goes to VIP recharge with type 12
        // and a member goes to ReleaseRedActivity. When sex2 is "2", an unauthenticated user goes
        // to AuthenticationNewActivity. Everyone else goes to ReleaseDynamicsActivity.
        if (App.userInfo.memberstatus != "1" && App.sex2 == "1") {
            VipRechargeActivity.startForType(12, "", activity)
            EventTracker.trackMemberPopUp(activity, "发布红包约会")
        } else if (App.sex2 == "1") {
            // The add panel is hidden only on the two branches that open a publish page.
            activity.findViewById<FrameLayout>(R.id.main_home_add_layout).visibility = View.GONE
            ReleaseRedActivity.start(activity)
        } else if (App.userInfo.authentication != "1" && App.sex2 == "2") {
            AuthenticationNewActivity.start(activity)
        } else {
            activity.findViewById<FrameLayout>(R.id.main_home_add_layout).visibility = View.GONE
            ReleaseDynamicsActivity.start(activity)
        }
    }
}
