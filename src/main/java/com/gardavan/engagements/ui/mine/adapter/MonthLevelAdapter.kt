/*
 * Binds each ranking entry to a row. Each row gets a rank number derived from its position, the
 * avatar loaded through ImageLoader with a placeholder, the name, and the integral text.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MonthLevelBean
import com.gardavan.engagements.utils.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MonthLevelAdapter protected constructor() :
    BaseQuickAdapter<MonthLevelBean.Ranklist, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder?, ranklist: MonthLevelBean.Ranklist?) {
        val level = holder!!.getView<TextView>(R.id.level)
        val heard = holder.getView<ImageView>(2131296736)
        val name = holder.getView<TextView>(R.id.name)
        val star = holder.getView<TextView>(R.id.star)
        // The shown rank is layoutPosition plus 4, so the row at position 0 reads "4" and the row
        // at position 3 reads "7".
        level.text = (holder.layoutPosition + 4).toString()
        ImageLoader.loadWithPlaceholder(
            mContext,
            ranklist!!.headimgurl,
            heard
        )
        name.text = ranklist.name
        star.text = ranklist.integral
    }
}
