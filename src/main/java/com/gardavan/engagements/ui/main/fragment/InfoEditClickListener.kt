/*
 * Title-bar listener for MainFragment. It opens InfoEditActivity with the current user bean,
 * reacts only to action 3 and ignores taps that isFastClick flags.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.mine.activity.InfoEditActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.CommonTitleBar

internal class InfoEditClickListener(private val owner: MainFragment) :
    CommonTitleBar.OnTitleBarListener {

    override fun onClicked(view: View, action: Int, content: String?) {
        // 3: right-hand action of the title bar
        if (action != 3) {
            return
        }
        if (PopupDialogs.isFastClick()) {
            return
        }
        // When no user bean is loaded yet, the click is dropped.
        val user = owner.mUserBean ?: return
        InfoEditActivity.start(user, owner.activity!!)
    }
}
