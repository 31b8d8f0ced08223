/*
 * Closes the given WxPayActivity when the clicked view is tapped.
 */
package com.gardavan.engagements.wxapi

import android.view.View

internal class FinishOnClickListener(private val activity: WxPayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
