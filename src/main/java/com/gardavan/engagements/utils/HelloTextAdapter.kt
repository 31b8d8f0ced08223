/*
 * Binds each phrase string of the list into the tv_hello view of the item_hello_text row layout.
 */
package com.gardavan.engagements.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardavan.engagements.R

/**
 * One greeting phrase per row of HelloListDialog.
 */
class HelloTextAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hello_text, data) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        // The row shows the phrase as it is, with no trimming or formatting.
        holder.setText(R.id.tv_hello, item)
    }
}
