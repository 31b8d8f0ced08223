/*
 * Moves the occupation-group highlight to the tapped row and shows that group's sub-occupations.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 选择职业监听器
 */
internal class WorkItemClickListener(private val activity: MenuChooseActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        activity.works[position].isSelect = true
        activity.workAdapter.notifyItemChanged(position)
        // Only the changed rows are redrawn. The old row is cleared only when it differs from the
        // tapped one: tapping row 2 after row 0 clears row 0, while tapping row 0 again leaves it
        // selected.
        if (activity.selectedIndex >= 0 && position != activity.selectedIndex) {
            activity.works[activity.selectedIndex].isSelect = false
            activity.workAdapter.notifyItemChanged(activity.selectedIndex)
        }
        activity.selectedIndex = position
        activity.workTwos = activity.works[position].workTwo
        activity.workTwoAdapter.setNewData(activity.workTwos)
    }

}
