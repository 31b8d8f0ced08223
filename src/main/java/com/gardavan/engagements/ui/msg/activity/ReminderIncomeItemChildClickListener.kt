package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class ReminderIncomeItemChildClickListener(private val activity: ReminderIncomeActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            // An avatar tap only passes through the fast-click check. No other view id is handled.
            R.id.head_portrait -> {
                if (PopupDialogs.isFastClick()) return
            }
        }
    }

}
