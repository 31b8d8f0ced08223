/*
 * Binds a list of strings into numbered rows. Each row shows its text and its 1-based position,
 * and the style given at construction picks one of two name backgrounds.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.widget.TextView
import com.gardavan.engagements.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AuthenticationNewAdapter(private val style: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_authentication_new, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val name = helper.getView<TextView>(R.id.name)
        val num = helper.getView<TextView>(2131297018)
        name.text = item
        // layoutPosition is 0-based, so the third row shows 3.
        num.text = (helper.layoutPosition + 1).toString()
        // Any style other than 1, including 0, gets the second background.
        if (style == 1) {
            name.setBackgroundResource(R.drawable.user_grzl_bg_fas)
        } else {
            name.setBackgroundResource(R.drawable.user_grzl_bg_plas)
        }
    }
}
