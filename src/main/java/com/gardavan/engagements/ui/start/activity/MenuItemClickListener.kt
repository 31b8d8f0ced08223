/*
 * Sets isSelect on every item of the activity's menuItems, then reloads the activity's menuAdapter
 * with that same list.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Single choice: the tapped row becomes the only selected one.
 */
internal class MenuItemClickListener(private val menuDialog: MenuDialog) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val items = menuDialog.activity.menuItems
        for (i in items.indices) {
            // For example, tapping position 2 of 4 leaves only item 2 true, and tapping it again
            // keeps it selected.
            items[i].isSelect = i == position
        }
        menuDialog.activity.menuAdapter!!.setNewData(items)
    }
}
