/*
 * Binds strings into compact numbered rows, each with a name, a 1-based index and an icon whose
 * image depends on the style given at construction.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AuthenticationNewSmallAdapter(private val style: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_authentication_new_small, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val name = helper.getView<TextView>(R.id.name)
        val img = helper.getView<ImageView>(2131296373)
        val num = helper.getView<TextView>(2131297018)
        // Row numbers start at 1 because layoutPosition is 0-based, so position 0 shows 1.
        num.text = (helper.layoutPosition + 1).toString()
        name.text = item
        // Styles 1 and 2 pick their own images, and every other value falls back to the approved
        // image.
        when (style) {
            1 -> img.setImageResource(R.drawable.user_grzl_bg_fas)
            2 -> img.setImageResource(R.drawable.user_grzl_bg_plas)
            else -> img.setImageResource(R.drawable.user_me_rz_approved)
        }
    }
}
