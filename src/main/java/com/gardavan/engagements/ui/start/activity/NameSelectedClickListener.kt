/*
 * Asks the presenter for a random nickname that matches the sex currently held in the request
 * data.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View

/**
 * 随机昵称
 */
internal class NameSelectedClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenterOf().requestRandomName(activity.requestData.sex)
    }
}
