/*
 * Sends clicks on RootNoSlipActivity's error view to its onRetry hook.
 */
package com.gardavan.engagements.base

import android.view.View

internal class RootNoSlipActivityRetryListener constructor(private val activity: RootNoSlipActivity<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onRetry()
    }
}
