/*
 * Keeps activity.redCount in step with the packet-count field and re-runs the average and count
 * checks after each edit.
 */
package com.gardavan.engagements.ui.circle.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * The number of packets: an empty or unreadable text counts as 0.
 */
internal class RedNumWatcher(private val activity: ReleaseRedActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // For example "" or "abc" gives 0, "5" gives 5.
        activity.redCount = s.toString().toIntOrNull() ?: 0
        activity.checkAvgMoney()
        activity.checkRedCount()
    }
}
