/*
 * Answers taps on the img_head view in a list row, and its only step is the fast-click check.
 */
package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal object EmptyItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.img_head -> {
                // Whatever the check returns, nothing further happens for this view, and other
                // view ids are ignored.
                if (PopupDialogs.isFastClick()) return
            }
        }
    }

}
