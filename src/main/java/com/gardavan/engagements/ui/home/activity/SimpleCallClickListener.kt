package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * The contact button: asks for the user's WeChat/QQ once the profile has loaded.
 */
internal class SimpleCallClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.personalData == null) return
        if (PopupDialogs.isFastClick()) return
        activity.checkViewPermission()
    }
}
