/*
 * Opens the privacy settings for the fragment's loaded user after the fast-click guard.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.main.activity.PrivacySettingActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class PrivacyClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        // A tap before mUserBean loads does nothing.
        val user = fragment.mUserBean ?: return
        PrivacySettingActivity.start(user, fragment.context!!)
    }
}
