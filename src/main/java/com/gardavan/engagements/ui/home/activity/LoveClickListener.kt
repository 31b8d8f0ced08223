package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Hello-check mode: liking the user follows them, unless they are already followed.
 */
internal class LoveClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = activity.personalData ?: return
        if (PopupDialogs.isFastClick()) return
        if (data.like != "1") {
            activity.mPresenter.followUser(false, activity.coverUid)
        }
    }
}
