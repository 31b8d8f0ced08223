/*
 * Submits the red packet with the pay method last picked, such as "ali" or "wallet".
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

internal class SubmitClickListener(private val activity: ReleaseRedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A tap rejected by isFastClick is dropped, so a double tap does not submit twice.
        if (PopupDialogs.isFastClick()) return
        activity.submitRed(activity.payType)
    }
}
