package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * The tip on an unverified woman's profile invites her to verify.
 */
internal class TipsClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        activity.mPresenter.requestInvitationAuth(activity.coverUid)
    }
}
