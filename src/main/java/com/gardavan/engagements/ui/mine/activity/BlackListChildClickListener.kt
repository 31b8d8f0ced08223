package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.BlackListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.rong.imkit.RongIM

internal class BlackListChildClickListener(val activity: BlackListActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        // Only the remove button reacts. The position indexes activity.dataList, whose items must
        // be BlackListBean.Data, and is also passed to the callback.
        if (view.id == R.id.tv_remove) {
            RongIM.getInstance().removeFromBlacklist((activity.dataList[position] as BlackListBean.Data).dsuid, RemoveBlackCallback(this, position))
        }
    }
}
