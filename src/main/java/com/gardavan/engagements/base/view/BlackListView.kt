/*
 * View contract for a paged list of BlackListBean.Data, covering refresh, appended pages, removal
 * by position, load-more toggling and request completion.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.BlackListBean

interface BlackListView : IView {

    fun refreshData(list: MutableList<BlackListBean.Data>)

    fun removeItem(position: Int)

    fun setLoadMoreEnabled(b: Boolean)

    fun finishRequest()

    fun loadData(list: List<BlackListBean.Data>)
}
