package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 点击领取 on a red-packet post, reported with the row's data index.
 */
internal class RedPackageClickListener(private val adapter: MainCircleAdapter, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onRedPackageClick(helper.layoutPosition - adapter.headerViewsCount)
    }
}
