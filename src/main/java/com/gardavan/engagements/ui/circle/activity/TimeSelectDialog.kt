/*
 * Builds the time-selection dialog: a vertical list over the activity's menuItems with cancel and
 * confirm buttons. It installs a fresh MenuDialogAdapter on the activity so
 * TimeOptionItemClickListener can refresh it. TimeDialogConfirmListener reads the same menuItems
 * to fill the given InfoEditLayout. menuItems, menuAdapter and optionDialog live on the activity
 * and are shared with ExpectedTargetDialog, so whichever dialog binds last owns menuAdapter.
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

class TimeSelectDialog(val activity: ReleaseAppointmentActivity, val layout: InfoEditLayout,
    context: Context, gravity: Int) : BaseDialog(context, gravity){

    override fun bindView(holder: DialogViewHolder) {
        val recyclerView = holder.findView<RecyclerView>(R.id.recycler_view)
        val tvTitle = holder.findView<TextView>(R.id.tv_title)
        val tvCancel = holder.findView<TextView>(R.id.tv_cancel)
        val tvConfirm = holder.findView<TextView>(R.id.tv_confirm)
        val layoutManager = LinearLayoutManager(activity)

        tvTitle.text = "时间选择"
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        // Replacing the adapter on each bind keeps the item-click listener's setNewData call aimed
        // at the list this dialog shows.
        activity.menuAdapter = MenuDialogAdapter(activity.menuItems)
        activity.menuAdapter!!.setOnItemClickListener(TimeOptionItemClickListener(this))
        recyclerView.adapter = activity.menuAdapter

        tvCancel.setOnClickListener(TimeDialogCancelListener(this))
        tvConfirm.setOnClickListener(TimeDialogConfirmListener(this))
    }
}
