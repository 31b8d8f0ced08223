/*
 * After the fast-click check, opens RecommendActivity with the user's zfbbddata name and number,
 * plus a flag that is true only when ExtensionWhiteList equals "1".
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.ui.mine.activity.RecommendActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class RecommendClickListener(private val owner: MainFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        val context = owner.context!!
        // mUserBean is asserted non-null at the next line, so a click before the bean loads
        // throws.
        val user = owner.mUserBean
        val zfbName = user!!.zfbbddata.zfbname
        val zfbAccount = user.zfbbddata.zfbnumber
        val isWhite = user.ExtensionWhiteList == "1"
        RecommendActivity.start(context, zfbName, zfbAccount, isWhite)
    }
}
