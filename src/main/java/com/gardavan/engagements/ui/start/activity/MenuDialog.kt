/*
 * A picker dialog for RegisterNextActivity that lists the activity's menuItems in a vertical
 * RecyclerView. bindView builds a MenuDialogAdapter over that shared list, stores it on the
 * activity and marks the item at selectedIndex as selected. It wires cancel to
 * DismissClickListener and confirm to ConfirmClickListener, which reads the selection back from
 * the same list.
 */
package com.gardavan.engagements.ui.start.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.mine.adapter.MenuDialogAdapter
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder

class MenuDialog(
    val activity: RegisterNextActivity,
    val type: Int,
    val selectedIndex: Int,
    val tvSelected: TextView,
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override fun bindView(holder: DialogViewHolder) {
        val recyclerView = holder.findView<RecyclerView>(R.id.recycler_view)
        val tvTitle = holder.findView<TextView>(io.rong.imkit.R.id.tv_title)
        val tvDismiss = holder.findView<TextView>(R.id.tv_dismiss)
        val tvConfirm = holder.findView<TextView>(R.id.tv_confirm)

        val layoutManager = LinearLayoutManager(activity)
        // Only types 2 and 3 set a title; any other type keeps the title text from the layout.
        if (type == 2) tvTitle.text = "体重"
        else if (type == 3) tvTitle.text = "身高"

        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        // Index 0 is never pre-marked, so it works as "no previous choice".
        if (selectedIndex > 0)
            activity.menuItems[selectedIndex].isSelect = true

        activity.menuAdapter = MenuDialogAdapter(activity.menuItems)
        activity.menuAdapter!!.onItemClickListener = MenuItemClickListener(this)
        recyclerView.adapter = activity.menuAdapter
        if (selectedIndex != 0)
            // Targets two rows before the selection, so selectedIndex 10 scrolls to row 8 and the
            // selected row shows with earlier rows above it.
            recyclerView.scrollToPosition(selectedIndex - 2)
        tvDismiss.setOnClickListener(DismissClickListener(this))
        tvConfirm.setOnClickListener(ConfirmClickListener(this))
    }
}
