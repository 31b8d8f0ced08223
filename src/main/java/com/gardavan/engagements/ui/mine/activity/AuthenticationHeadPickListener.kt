/*
 * Opens the avatar picker for the head-authentication screen, using the request code that screen
 * supplies so the picked result can be matched to it.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

class AuthenticationHeadPickListener(val activity: AuthenticationHeadActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        PopupDialogs.pickAvatarForActivity(activity, AuthenticationHeadActivity.getRequestCode(activity))
    }
}
