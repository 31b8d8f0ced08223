/*
 * Menu click handler that closes the title menu and opens the dynamics publishing screen. A rapid
 * repeat, as judged by isFastClick, still closes the menu but opens nothing.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.ui.circle.activity.ReleaseDynamicsActivity
import com.gardavan.engagements.utils.PopupDialogs

 internal class ReleaseDynamicsListener(private val host: DynamicListItemListener) : View.OnClickListener {
    override fun onClick(v: View) {
        //发布动态
        host.activity.titleMenu!!.dismiss()
        if (PopupDialogs.isFastClick()) {
            return
        }
        ReleaseDynamicsActivity.start(host.activity)
    }
}
