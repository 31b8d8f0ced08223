package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A tap on one of a post's pictures: the post's index and the picture's index.
 */
internal class ImgClickListener(private val adapter: MainCircleAdapter,
                                private val helper: BaseViewHolder) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(imgAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter.itemImgClickListener?.onImgClick(helper.layoutPosition - adapter.headerViewsCount, position)
    }
}
