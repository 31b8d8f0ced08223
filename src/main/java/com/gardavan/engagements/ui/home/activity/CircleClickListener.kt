package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * Opens this user's posts: a man's red-packet appointments (rstype "4"), a woman's dynamics
 * (rstype "2"), as the button's text says.
 */
internal class CircleClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = activity.personalData ?: return
        if (PopupDialogs.isFastClick()) return
        DynamicListActivity.start(if (data.sex == "1") "4" else "2", activity.coverUid, data.sex, activity)
    }
}
