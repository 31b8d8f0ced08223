/*
 * Handles the time filter entry that sets timeType to "2". It dismisses timePop, writes its label
 * into choose_time and reloads through autoRefresh on the fragment behind TimeFilterBinder.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.gardavan.engagements.R

internal class ActivityTimeSelectListener constructor(private val owner: TimeFilterBinder) :
    OnClickListener {

    override fun onClick(view: View) {
        owner.owner.timePop!!.dismiss()
        val tvTime = owner.owner.view!!.findViewById<TextView>(R.id.choose_time)
        tvTime.text = "活动时间"
        // Paging is reset to 1 before the filter changes and autoRefresh runs.
        owner.owner.mPresenter.pageIndex = 1
        owner.owner.timeType = "2"
        owner.owner.autoRefresh()
    }
}
