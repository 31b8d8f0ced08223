/*
 * Opens AuthenticationNewActivity on click, using the host presenter's context, which must be
 * non-null at that time.
 */
package com.gardavan.engagements.presenter

import android.view.View
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

class StartAuthenticationClick(private val host: HelloDataPresenter) : View.OnClickListener {
    override fun onClick(v: View) {
        AuthenticationNewActivity.start(host.context!!)
    }
}
