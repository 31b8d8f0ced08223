package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A gift in the profile's gift strip opens the gift page for this user.
 */
internal class GiftListItemClickListener(private val activity: PersonalInfoActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (PopupDialogs.isFastClick()) return
        GiftActivity.start(activity.coverUid, activity)
    }
}
