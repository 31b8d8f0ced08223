/*
 * A click handler that retries by calling submitLogin on LoginNextActivity, with no fast-click
 * check.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View

internal class RetryClickListener(private val activity: LoginNextActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.submitLogin()
    }
}
