/*
 * Starts BlackListActivity from the host MainFragment's context, but returns early without
 * navigating when PopupDialogs.isFastClick reports a repeated tap.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.mine.activity.BlackListActivity
import com.gardavan.engagements.utils.PopupDialogs

//黑名单点击监听器
class BlackListClickListener(private val fragment: MainFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        if (PopupDialogs.isFastClick()) return
        BlackListActivity.start(fragment.context!!)
    }
}
