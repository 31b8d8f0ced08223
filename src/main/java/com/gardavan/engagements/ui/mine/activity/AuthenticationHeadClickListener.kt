/*
 * Gates the step after the avatar upload: a click opens the real-identity screen only when the
 * status tip shows the approved text, and otherwise shows a toast.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.PopupDialogs

class AuthenticationHeadClickListener(private val activity: AuthenticationHeadActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        val checkIcon = activity.findViewById<TextView>(R.id.check_img_tips)

        // The tip's displayed text must match exactly, so any other status, including an empty
        // one, leads to the toast asking for a new avatar.
        if (checkIcon.text == "审核通过") {
            AuthenticationRealActivity.start(activity)
        } else {
            ToastUtils2.show("请重新设置头像")
        }
    }
}
