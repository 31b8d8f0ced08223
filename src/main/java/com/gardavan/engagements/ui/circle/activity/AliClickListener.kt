package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.R

/**
 * Picks "ali" as the way to pay; only its check mark is set.
 */
internal class AliClickListener(private val activity: ReleaseRedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.payType = "ali"
        for (id in intArrayOf(R.id.check_wx, R.id.check_ali, R.id.check_package)) {
            activity.findViewById<View>(id).setBackgroundResource(
                    if (id == R.id.check_ali) R.drawable.check_selected else R.drawable.check_unselected)
        }
    }
}
