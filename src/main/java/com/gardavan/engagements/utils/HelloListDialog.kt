/*
 * Shows helloList in a vertical RecyclerView. HelloItemClickListener reads this dialog's
 * itemClickListener and dialogRef, which is why both are public. A row tap reaches
 * itemClickListener with its position, and then the dialog in dialogRef closes; the close view
 * only closes.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder
import kotlin.jvm.internal.Ref

/**
 * 打招呼: a list of greeting phrases; a tapped phrase goes to the caller's listener and the dialog
 * closes.
 */
class HelloListDialog(
    private val context: Context,
    private val helloList: List<String>,
    val itemClickListener: BaseQuickAdapter.OnItemClickListener,
    val dialogRef: Ref.ObjectRef<BaseDialog>,
    fc: Context,
    style: Int
) : BaseDialog(fc, style) {

    override fun bindView(holder: DialogViewHolder) {
        val recycler = holder.findView<RecyclerView>(R.id.hello_recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        // The adapter holds a mutable copy of helloList in the same order, so positions match the
        // caller's list.
        val adapter = HelloTextAdapter(helloList.toMutableList())
        adapter.setOnItemClickListener(HelloItemClickListener(this))
        recycler.adapter = adapter
        holder.findView<View>(R.id.close).setOnClickListener(RefDismissClickListener(dialogRef))
    }
}
