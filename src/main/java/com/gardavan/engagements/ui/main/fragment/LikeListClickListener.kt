/*
 * Opens LikeListActivity from the fragment's context after the fast-click guard. It needs no
 * loaded profile, so it works before mUserBean arrives.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.mine.activity.LikeListActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class LikeListClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        LikeListActivity.start(fragment.context!!)
    }
}
