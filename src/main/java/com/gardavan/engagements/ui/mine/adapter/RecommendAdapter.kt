/*
 * Fills each item_recommend row with the entry's content and time text. Both holder and item are
 * force-unwrapped, so a null passed in by the base adapter throws.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ExtensionDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendAdapter(list: List<ExtensionDataBean.ListData>) :
    BaseQuickAdapter<ExtensionDataBean.ListData, BaseViewHolder>(R.layout.item_recommend, list) {

    override fun convert(helper: BaseViewHolder?, item: ExtensionDataBean.ListData?) {

        val content = helper!!.getView<TextView>(R.id.content)
        val time = helper.getView<TextView>(R.id.time)
        content.text = item!!.content
        time.text = item.time
    }

}
