package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

/**
 * 约他/约她 is not offered between users of the same sex.
 */
internal object AnonymousClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        PopupDialogs.showToast("同性不可以邀约")
    }
}
