/*
 * Toggles the selection of a tapped entry in the activity's menuItems list, then hands the same
 * list back to menuAdapter so the checks redraw.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.MenuDialogBean
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class MenuItemClickListener(private val holder: ExpectedTargetDialog) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val mData = holder.activity.menuItems as ArrayList<MenuDialogBean>
        // At most 4 items may be selected; a selected item can always be deselected
        if (mData.getOrNull(position)?.isSelect == true || mData.filter { it.isSelect }.size < 4) {
            mData[position].isSelect = !mData[position].isSelect
            holder.activity.menuAdapter!!.setNewData(mData)
        } else {
            PopupDialogs.showToastText("最多只能选择4项")
        }
    }
}
