/*
 * Handles the activity-time option in the time filter popup: it closes the popup, relabels
 * choose_time, sets timeType to "2", resets mPresenter.pageIndex to 1 and reloads the dynamic list
 * with the activity's rebuilt request data.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R

internal class ActivityTimeClickListener(private val binder: TimePopupBinder) : View.OnClickListener {
    override fun onClick(view: View) {
        binder.activity.timePopup!!.dismiss()
        binder.activity.findViewById<TextView>(R.id.choose_time).text = "活动时间"
        binder.activity.mPresenter.pageIndex = 1
        binder.activity.timeType = "2"
        binder.activity.showLoading(false)
        binder.activity.mPresenter.loadDynamicList(2, binder.activity.getRequestData())
    }
}
