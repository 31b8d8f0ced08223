/*
 * Title-bar listener for the authentication screen: position 2 goes back, position 3 opens the
 * real-video authentication screen, and other positions are ignored.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.widget.CommonTitleBar

class AuthenticationNewTitleListener(private val activity: AuthenticationNewActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, position: Int, title: String?) {
        when (position) {
            2 -> {
                activity.onBackPressedSupport()
            }
            3 -> {
                // A null newwx becomes an empty string, so the video screen always receives a
                // non-null value.
                val wx = if (App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.newwx == null)
                    "" else App.appComponent!!.dataManager.personalInfo.data!!.userInfo!!.newwx
                AuthenticationRealVideoActivity.start(wx, activity)
            }
        }
    }
}
