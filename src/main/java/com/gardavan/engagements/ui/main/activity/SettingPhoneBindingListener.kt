package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

// 手机绑定
internal class SettingPhoneBindingListener(private val activity: SettingActivity) :
    View.OnClickListener {
    /**
     * Fills a null phone with "" so the binding screen gets a non-null value.
     */
    override fun onClick(v: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        if (SettingActivity.userInfo?.phone == null) SettingActivity.userInfo?.phone = ""
        // If userInfo itself is null, the line above does nothing and the tap
        // is ignored.
        PhoneBindingActivity.start(
            SettingActivity.userInfo?.phone ?: return,
            activity
        )
    }
}
