package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R

/**
 * Picks "wallet" as the way to pay; only its check mark is set.
 */
internal class PackageClickListener(private val activity: ReleaseRedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.payType = "wallet"
        for (id in intArrayOf(R.id.check_wx, R.id.check_ali, R.id.check_package)) {
            activity.findViewById<View>(id).setBackgroundResource(
                    if (id == R.id.check_package) R.drawable.check_selected else R.drawable.check_unselected)
        }
    }
}
