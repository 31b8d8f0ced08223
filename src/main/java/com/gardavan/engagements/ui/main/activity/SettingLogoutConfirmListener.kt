/*
 * Confirm action of the logout dialog, which calls toLogin on the settings activity's presenter.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class SettingLogoutConfirmListener(private val host: SettingLogoutListener) :
    View.OnClickListener {
    override fun onClick(v: View) {
        host.activity.presenterOf().toLogin()
    }
}
