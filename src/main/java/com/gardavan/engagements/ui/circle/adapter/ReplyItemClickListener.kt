package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A tap on a comment under a post: the screen gets the post's index, the comment id (token) and
 * who wrote it, so it can answer that person.
 */
internal class ReplyItemClickListener(private val adapter: MainCircleAdapter,
                                      private val item: MainHomeBean.Data,
                                      private val helper: BaseViewHolder) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(commentAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val comment = item.dynamictComment!![position]
        adapter.itemReplayClickListener?.onReplyClick(helper.layoutPosition - adapter.headerViewsCount,
                comment.token, comment.dsuid, comment.name)
    }
}
