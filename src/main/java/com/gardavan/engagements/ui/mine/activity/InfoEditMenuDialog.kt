/*
 * Menu dialog for editing a profile field. It takes its title from titleType, lists the activity's
 * menuItems in a vertical RecyclerView, and wires cancel, confirm and item taps to listeners that
 * all reach back through this dialog. The selection lives on the activity's menuItems and adapter.
 * The item listener changes them and the confirm listener reads them, so they must stay the same
 * objects while the dialog is open.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.mine.adapter.MenuDialogAdapter
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import com.gardavan.engagements.widget.InfoEditLayout

class InfoEditMenuDialog(
    val activity: InfoEditActivity,
    private val titleType: Int,
    private val selectedPosition: Int,
    val multiSelect: Boolean,
    val infoLayout: InfoEditLayout,
    context: Context, themeResId: Int
) : BaseDialog(context, themeResId) {
    override fun bindView(holder: DialogViewHolder) {
        val menuRecycler = holder.findView<RecyclerView>(R.id.menu_recycler)
        val titleTv = holder.findView<TextView>(R.id.tv_title)
        val cancel = holder.findView<TextView>(R.id.menu_cancel)
        val confirm = holder.findView<TextView>(R.id.menu_confirm)
        val layoutManager = LinearLayoutManager(activity)
        // Types 0 to 3 set the title; any other value leaves the title that comes from the layout.
        when (titleType) {
            0 -> {
                titleTv.text = "约会节目"
            }
            1 -> {
                titleTv.text = "期望对象"
            }
            2 -> {
                titleTv.text = "体重"
            }
            3 -> {
                titleTv.text = "身高"
            }
        }
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        menuRecycler.layoutManager = layoutManager
        // Position 0 is never pre-marked; a positive position marks that item as selected before
        // the adapter is built.
        if (selectedPosition > 0) {
            activity.menuItems[selectedPosition].isSelect = true
        }
        // The adapter is stored on the activity so the item listener can call setNewData on this
        // same adapter.
        activity.adapter = MenuDialogAdapter(activity.menuItems)
        activity.adapter!!.setOnItemClickListener(InfoEditItemClickListener(this))

        menuRecycler.adapter = activity.adapter
        // Scrolls two rows above the selection so it does not sit at the very top: position 5
        // scrolls to 3.
        if (selectedPosition != 0) {
            menuRecycler.scrollToPosition(selectedPosition - 2)
        }

        cancel.setOnClickListener(InfoEditDismissClickListener(this))

        confirm.setOnClickListener(InfoEditConfirmClickListener2(this))
    }

}
