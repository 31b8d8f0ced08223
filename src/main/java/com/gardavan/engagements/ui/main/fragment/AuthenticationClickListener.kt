/*
 * Passes the tap on to MainFragment.gotoAuthentication, unless PopupDialogs.isFastClick reports it
 * as too quick.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 认证: real-person and goddess authentication.
 */
internal class AuthenticationClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        fragment.gotoAuthentication()
    }
}
