/*
 * Builds the expected-target option dialog: a vertical list of the activity's menuItems with
 * cancel and confirm buttons. The adapter is stored back on the activity, so the item-click and
 * confirm listeners read and update the same menuItems and adapter that this dialog shows. Confirm
 * writes the chosen names into the given InfoEditLayout.
 */
package com.gardavan.engagements.ui.circle.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.gardavan.engagements.ui.mine.adapter.MenuDialogAdapter
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import com.gardavan.engagements.widget.InfoEditLayout
import io.rong.imkit.R

class ExpectedTargetDialog(val activity: ReleaseAppointmentActivity, val layout: InfoEditLayout,
                           context: Context, gravity: Int) : BaseDialog(context, gravity){

    override fun bindView(holder: DialogViewHolder) {
        val recyclerView = holder.findView<RecyclerView>(R.id.recycler_view)
        val tvTitle = holder.findView<TextView>(R.id.tv_title)
        val tvCancel = holder.findView<TextView>(R.id.tv_cancel)
        val tvConfirm = holder.findView<TextView>(R.id.tv_confirm)
        val layoutManager = LinearLayoutManager(activity)

        tvTitle.text = "期望对象"
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        // A new adapter replaces any earlier one on the activity each time the view is bound. This
        // way the listeners refresh the list currently on screen.
        activity.menuAdapter = MenuDialogAdapter(activity.menuItems)
        activity.menuAdapter!!.setOnItemClickListener(MenuItemClickListener(this))
        recyclerView.adapter = activity.menuAdapter

        tvCancel.setOnClickListener(ShowPickerClickListener(this))
        tvConfirm.setOnClickListener(ExpectedTargetConfirmListener(this))
    }
}
