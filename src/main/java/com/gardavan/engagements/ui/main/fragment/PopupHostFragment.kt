/*
 * A confirm dialog for deleting a comment. The delete button gets this dialog wrapped in a
 * CircleRefreshHolder, so its listener can read cid, type, position and pdsuid from it. The cancel
 * button and the outside area each get a closing listener.
 */
package com.gardavan.engagements.ui.main.fragment

import android.content.Context
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.DialogViewHolder

/**
 * 删除评论: asks before deleting comment cid of the post at position.
 */
internal class PopupHostFragment(
    val fragment: MainTwoFragment,
    val cid: String,
    fromUid: String,
    val type: String,
    val position: Int,
    val pdsuid: String,
    context: Context,
    layoutId: Int
) : BaseDialog(context, layoutId) {

    /**
     * Returns this dialog, so it is never null.
     */
    val dialogRef: BaseDialog?
        get() = this

    override fun bindView(holder: DialogViewHolder) {
        holder.findView<View>(R.id.tv_delete).setOnClickListener(RefreshCircleClickListener(CircleRefreshHolder(this)))
        holder.findView<View>(R.id.tv_cancel).setOnClickListener(CloseElementClickListener(this))
        holder.findView<View>(R.id.outside).setOnClickListener(CloseElementTapListener(this))
    }
}
