/*
 * Closes the member overlay by finishing VipRechargeActivity.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

/**
 * The overlay's close button.
 */
internal class DialogCancelClickListener(private val activity: VipRechargeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
