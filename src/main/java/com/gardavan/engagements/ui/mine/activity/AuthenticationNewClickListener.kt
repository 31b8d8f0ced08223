/*
 * Routes a click on the authentication screen by its type: type 1 opens head authentication, and
 * any other value opens the goddess authentication screen.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

class AuthenticationNewClickListener(private val activity: AuthenticationNewActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return

        if (activity.type == 1) {
            AuthenticationHeadActivity.start(activity)
        } else {
            AuthenticationGoddessActivity.start(activity)
        }
    }
}
