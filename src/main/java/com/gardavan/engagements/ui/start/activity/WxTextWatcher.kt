package com.gardavan.engagements.ui.start.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches both the WeChat and the QQ field: either one filled enables the next step.
 */
internal class WxTextWatcher(private val activity: RegisterNextActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.updateNextTwoButton()
    }
}
