package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TimeOptionItemClickListener(private val dialog: TimeSelectDialog): BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // Every item is cleared first, so exactly one item is selected after a tap.
        for (item in ReleaseAppointmentActivity.getMenuItems(dialog.activity)) {
            item.isSelect = false
        }
        ReleaseAppointmentActivity.getMenuItems(dialog.activity)[position].isSelect = true
        // Pushes the updated selection flags back into the list.
        ReleaseAppointmentActivity.getMenuAdapter(dialog.activity)!!.setNewData(ReleaseAppointmentActivity.getMenuItems(dialog.activity))

    }
}
