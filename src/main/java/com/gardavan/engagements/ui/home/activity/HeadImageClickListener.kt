/*
 * Opens MediaPreviewActivity on a one-item list holding the profile's headimgurl, starting at
 * index 0.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Shows the avatar full screen once the profile has loaded.
 */
internal class HeadImageClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Until personalData is set, taps do nothing.
        val data = activity.personalData ?: return
        if (PopupDialogs.isFastClick()) return
        MediaPreviewActivity.startFromImgList(0, arrayListOf(data.headimgurl), activity)
    }
}
