/*
 * Handles the outcome of an IM request to remove a user from the blacklist. On failure it shows a
 * toast. On success it asks the presenter to drop the entry at the stored position, using that
 * entry's dsuid.
 */
package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.model.bean.BlackListBean
import com.gardavan.engagements.utils.ToastUtils2

import io.rong.imlib.RongIMClient

/**
 * 移出黑名单回调
 */
internal class RemoveBlackCallback(private val holder: BlackListChildClickListener, private val position: Int) : RongIMClient.OperationCallback() {

    override fun onError(code: RongIMClient.ErrorCode?) {
        ToastUtils2.show("移出失败")
    }

    override fun onSuccess() {
        holder.activity.mPresenter.removeFromBlackList(position, (holder.activity.dataList[position] as BlackListBean.Data).dsuid)
    }
}
