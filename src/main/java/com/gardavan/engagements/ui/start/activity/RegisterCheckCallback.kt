/*
 * Hands the checkImg string from ActivityStack's image check to the activity's showTitle.
 */
package com.gardavan.engagements.ui.start.activity

import common.app.util.ActivityStack

internal class RegisterCheckCallback(private val activity: RegisterNextActivity) : ActivityStack.CheckImageCallback {
    override fun onCheckImage(checkImg: String) {
        activity.showTitle(checkImg)
    }
}
