/*
 * Writes each privilege's title and content into the title and des views. A null holder skips both
 * writes, while a null privilege throws.
 */
package com.gardavan.engagements.ui.mine.adapter

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MemberCoreBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VipFAdapter protected constructor() :
    BaseQuickAdapter<MemberCoreBean.Privilege, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder?, privilege: MemberCoreBean.Privilege?) {
        holder?.setText(R.id.title, privilege!!.title)
        holder?.setText(R.id.des, privilege!!.content)
    }
}
