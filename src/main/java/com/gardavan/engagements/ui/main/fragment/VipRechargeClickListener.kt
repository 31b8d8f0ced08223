/*
 * After the fast-click check, opens the personal VIP recharge screen. It then hides the dot_vip
 * marker on MainFragment's view and posts MyVipRenRedEvent on RxBus.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.event.MyVipRenRedEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class VipRechargeClickListener(private val owner: MainFragment) : OnClickListener {

    override fun onClick(view: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        VipRechargeActivity.startPersonal(owner.context!!)
        // view!! throws if MainFragment's view has been destroyed by the time the click arrives.
        val vipDot = owner.view!!.findViewById<TextView>(R.id.dot_vip)
        vipDot.visibility = View.GONE
        RxBus.instance.post(MyVipRenRedEvent())
    }
}
