/*
 * A click handler that calls submitLogin on LoginNextActivity directly, without the isFastClick
 * check that other listeners use.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View

internal class SubmitClickListener(private val activity: LoginNextActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.submitLogin()
    }
}
