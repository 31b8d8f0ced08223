package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A long press on a comment (to delete it) goes to the screen the same way as a tap.
 */
internal class ReplyItemLongClickListener(private val adapter: MainCircleAdapter,
                                          private val item: MainHomeBean.Data,
                                          private val helper: BaseViewHolder) : BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(commentAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        val listener = adapter.itemReplayClickListener ?: return false
        val comment = item.dynamictComment!![position]
        listener.onReplyLongClick(helper.layoutPosition - adapter.headerViewsCount,
                comment.token, comment.dsuid, comment.name)
        return true
    }
}
