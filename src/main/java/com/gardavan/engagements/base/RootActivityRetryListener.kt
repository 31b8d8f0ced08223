/*
 * Forwards clicks on RootActivity's error view to its onRetry hook.
 */
package com.gardavan.engagements.base

import android.view.View

internal class RootActivityRetryListener constructor(private val activity: RootActivity<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onRetry()
    }
}
