/*
 * Shows each string of the list as the text of one row's name view, and a null holder makes the
 * bind do nothing.
 */
package com.gardavan.engagements.ui.mine.adapter

import com.gardavan.engagements.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseResultAdapter(mList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_choose_popup, mList) {

    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.setText(R.id.name, item)
    }
}
