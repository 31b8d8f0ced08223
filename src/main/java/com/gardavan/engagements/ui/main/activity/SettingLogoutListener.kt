/*
 * Asks for confirmation before logging out, and only the dialog's confirm listener calls the
 * presenter's toLogin.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

// 退出
internal class SettingLogoutListener(val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PopupDialogs.showCheckSureDialog(activity, "确定退出吗？", SettingLogoutConfirmListener(this))
    }
}
