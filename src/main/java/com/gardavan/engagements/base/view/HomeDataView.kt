/*
 * Paged list contract over HomeDataBean.Data. loadData and refreshData each take a List, alongside
 * finishRequest, load-more switching and setPageState.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HomeDataBean

interface HomeDataView : IView {

    fun finishRequest()

    fun loadData(list: List<HomeDataBean.Data>)

    fun refreshData(list: List<HomeDataBean.Data>)

    fun setLoadMoreEnabled(b: Boolean)

    fun setPageState(show: Boolean, type: Int)
}
