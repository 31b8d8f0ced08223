package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.BlackListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.rong.imkit.RongIM

internal class BlackListChildClickListener(private val activity: BlackListActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        // Only the remove button reacts. The position indexes activity.blackList, whose items must
        // be BlackListBean.Data, and is also passed to the callback.
        if (view.id == R.id.remove_btn) {
            RongIM.getInstance().removeFromBlacklist((activity.blackList[position] as BlackListBean.Data).dsuid, RemoveBlackCallback(this, position))
        }
    }
}
