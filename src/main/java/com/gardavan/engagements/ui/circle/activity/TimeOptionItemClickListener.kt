/*
 * Makes the time list single-choice. A tap clears every item's isSelect, then selects the tapped
 * position.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TimeOptionItemClickListener(private val dialog: TimeSelectDialog): BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        for (item in dialog.activity.menuItems) {
            item.isSelect = false
        }
        dialog.activity.menuItems[position].isSelect = true
        // Hands the same menuItems list back to the activity's adapter so the rows redraw with the
        // new selection.
        dialog.activity.menuAdapter!!.setNewData(dialog.activity.menuItems)

    }
}
