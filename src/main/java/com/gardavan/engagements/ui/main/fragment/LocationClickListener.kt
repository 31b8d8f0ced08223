/*
 * Routes a MessageFragment click toward HelloSettingActivity. A logged-in user with a stored lbs
 * value goes straight there. A logged-in user without one is asked for coarse and fine location
 * permission, and LocationPermissionObserver handles the result. A logged-out user gets a dialog
 * leading to authentication.
 */
package com.gardavan.engagements.ui.main.fragment

import android.Manifest.permission
import android.app.Activity
import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.mine.activity.HelloSettingActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.permission.PermissionRequester

internal class LocationClickListener(val owner: MessageFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        if (App.appComponent!!.dataManager.isLogin) {
            // "0.0|0.0" stands for an unknown location
            if (App.appComponent!!.dataManager.lbs.length != 0
                && App.appComponent!!.dataManager.lbs != "0.0|0.0"
            ) {
                if (PopupDialogs.isFastClick()) {
                    return
                }
                HelloSettingActivity.start(owner.context!!)
                return
            }
            // The cast throws when the fragment has no Activity context. On a grant, the observer
            // opens the settings screen itself, so this branch returns right after subscribing.
            PermissionRequester(owner.context as Activity)
                .request(
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION
                )
                .subscribe(LocationPermissionObserver(this))
            return
        }
        PopupDialogs.showTitledCheckSureFragmentDialog(
            owner, "温馨提示", "未认证不可以设置自动打招呼", "去认证",
            AuthenticationNewClickListener(this)
        )
    }
}
