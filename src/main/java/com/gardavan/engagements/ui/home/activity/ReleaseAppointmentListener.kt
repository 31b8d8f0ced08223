/*
 * Menu click handler that closes the title menu, then opens the date publishing screen unless
 * isFastClick reports a rapid repeat. The menu closes even when the click is dropped.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.ui.circle.activity.ReleaseAppointmentActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class ReleaseAppointmentListener(private val host: DynamicListItemListener) : View.OnClickListener {
    override fun onClick(v: View) {
        host.activity.titleMenu!!.dismiss()
        if (PopupDialogs.isFastClick()) {
            return
        }
        //发布约会
        ReleaseAppointmentActivity.start(host.activity)
    }
}
