/*
 * Opens the real-person video verification screen for the fragment's user.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.mine.activity.AuthenticationRealVideoActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 女神视频认证
 */
internal class AuthVideoClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        // Before mUserBean loads, an empty wx is passed instead of the tap being stopped.
        AuthenticationRealVideoActivity.start(fragment.mUserBean?.wx ?: "", fragment.context!!)
    }
}
