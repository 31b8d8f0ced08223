/*
 * Toggles the selection of a tapped menu item in the edit dialog, then pushes the activity's
 * shared item list back into its adapter.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

class InfoEditItemClickListener(private val dialog: InfoEditMenuDialog) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When multiSelect is true every item is cleared first, so the tapped item always ends up
        // as the only selected one.
        if (dialog.multiSelect) {//单选
            dialog.activity.menuItems.forEach { it.isSelect = false }
            dialog.activity.menuItems[position].apply {
                isSelect = !isSelect
            }
        } else {//多选
            val count = dialog.activity.menuItems.filter { it.isSelect }.count()
            // A new item can be selected only while fewer than 4 are selected, and a selected item
            // can always be cleared; with 4 already selected, tapping a fifth shows a toast.
            if (count < 4 || dialog.activity.menuItems[position].isSelect) {
                dialog.activity.menuItems[position].apply {
                    isSelect = !isSelect
                }
            } else {
                PopupDialogs.showToastText("最多只能选择4项")
            }
        }
        // The list object is shared with the dialog and the confirm listener, so the adapter is
        // refreshed from it after each change.
        dialog.activity.adapter!!.setNewData(dialog.activity.menuItems)
    }
}
