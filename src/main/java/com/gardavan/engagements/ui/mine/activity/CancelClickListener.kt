package com.gardavan.engagements.ui.mine.activity

import android.view.View

/**
 * A tap on the dimmed area around the member overlay closes it.
 */
internal class CancelClickListener(private val activity: VipRechargeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
