/*
 * Binds each comment row to a single text line. The line is built from the comment's name, the
 * replied-to pname when it is not empty, and the content.
 */
package com.gardavan.engagements.ui.circle.adapter

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MainHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Comments under a post: "name：content", or "name 回复 pname：content" for an answer.
 */
class MainCircleCommentAdapter(list: List<MainHomeBean.DynamictComment>?) :
    BaseQuickAdapter<MainHomeBean.DynamictComment, BaseViewHolder>(R.layout.circle_comment_item, list) {

    override fun convert(helper: BaseViewHolder, item: MainHomeBean.DynamictComment) {
        // For example, name A, pname B and content hi give "A 回复 B：hi", while an empty pname gives
        // "A：hi".
        val who = if (item.pname.isEmpty()) item.name else item.name + " 回复 " + item.pname
        helper.setText(R.id.comment_content, who + "：" + item.content)
    }
}
