/*
 * Opens WorldActivity with type 2 to show the registration agreement.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.WorldActivity

/**
 * 用户注册协议
 */
internal class ProtocolClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        WorldActivity.startWithType(activity, 2)
    }
}
