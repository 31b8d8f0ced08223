/*
 * Opens the settings screen with the fragment's current user bean, ignoring taps that come too
 * fast in a row.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.main.activity.SettingActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class SettingClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        // context!! throws if the fragment is no longer attached when the tap arrives.
        SettingActivity.start(fragment.mUserBean, fragment.context!!)
    }
}
