/*
 * Clears the app cache on tap, then sets the cache row's right text to "0M" without measuring the
 * cache size again.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.widget.MyOptionItemLayout

internal class SettingClearCacheListener(private val activity: SettingActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        AppModeUtils.clearAllCache(activity)
        activity.findViewById<MyOptionItemLayout>(R.id.cache_setting).setRightText("0M")
    }
}
