/*
 * A click handler that calls submitPhoneLogin on LoginActivity, ignoring the tap when
 * PopupDialogs.isFastClick reports it as a repeat.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

internal class PhoneSubmitClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        activity.submitPhoneLogin()
    }
}
