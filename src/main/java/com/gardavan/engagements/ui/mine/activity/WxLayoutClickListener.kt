package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.ImageView
import com.gardavan.engagements.R

/**
 * Picks WeChat pay (payType "2") and moves the check mark to its row.
 */
internal class WxLayoutClickListener(private val activity: VipRechargeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.payType = "2"
        activity.findViewById<ImageView>(R.id.wx_check).setImageResource(R.drawable.icon_select_on)
        activity.findViewById<ImageView>(R.id.ali_check).setImageResource(R.drawable.icon_select_off)
    }
}
