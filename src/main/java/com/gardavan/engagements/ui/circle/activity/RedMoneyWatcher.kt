package com.gardavan.engagements.ui.circle.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * The total amount: an empty or unreadable text counts as 0. The rules and the amount to pay
 * follow every change.
 */
internal class RedMoneyWatcher(private val activity: ReleaseRedActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.redMoney = s.toString().toDoubleOrNull() ?: 0.0
        activity.checkAvgMoney()
        activity.checkRedCount()
        activity.refreshActualMoney()
    }
}
