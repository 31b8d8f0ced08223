package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Opens the coupon list; a picked coupon comes back through the presenter as showCoupon.
 */
internal class DeductionClickListener(private val activity: ReleaseRedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        DeductionVolumeActivity.start(activity)
    }
}
