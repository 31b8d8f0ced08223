package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * like "1" means already followed, so the tap unfollows; otherwise it follows. setFollowed flips
 * the heart when the server answers.
 */
internal class LikeClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = activity.personalData ?: return
        if (PopupDialogs.isFastClick()) return
        activity.mPresenter.followUser(data.like == "1", activity.coverUid)
    }
}
