package com.gardavan.engagements.ui.circle.activity

import android.view.View

/**
 * No free 连麦 chance left: the call is paid for first; payResult("9") then starts it.
 */
internal class LianMaiPayListener(private val clickListener: LianMaiClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = clickListener.clickListener.activity
        val item = activity.dataList[clickListener.position]
        activity.selectedPosition = clickListener.position
        activity.startPay(item.dsuid, item.price.toString())
    }
}
