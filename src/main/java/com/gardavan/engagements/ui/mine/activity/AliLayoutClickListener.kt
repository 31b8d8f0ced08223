package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.ImageView
import com.gardavan.engagements.R

/**
 * Picks Alipay (payType "1") and moves the check mark to its row.
 */
internal class AliLayoutClickListener(private val activity: VipRechargeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.payType = "1"
        activity.findViewById<ImageView>(R.id.ali_check).setImageResource(R.drawable.icon_select_on)
        activity.findViewById<ImageView>(R.id.wx_check).setImageResource(R.drawable.icon_select_off)
    }
}
