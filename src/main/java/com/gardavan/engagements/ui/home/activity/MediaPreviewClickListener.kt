/*
 * Opens MediaPreviewActivity at the tapped media item of the profile shown in
 * PersonalInfoActivity, after dropping rapid repeat taps.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.mine.activity.MediaPreviewActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

internal class MediaPreviewClickListener(private val activity: PersonalInfoActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        // The adapter position picks the starting item. The flag is true when the current user is
        // a member or is authenticated. personalData must already be loaded, since it is asserted
        // non-null.
        MediaPreviewActivity.startFromOtherInfo(
            position,
            App.isMember || App.isAuthenticated,
            activity.personalData!!,
            activity
        )
    }
}
