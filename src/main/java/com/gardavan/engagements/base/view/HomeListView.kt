package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.HomeDataBean
import com.gardavan.engagements.model.bean.RequestData
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Home list view. The view supplies its own request data and type, and exposes its refresh layout.
 */
interface HomeListView : IView {

    fun getRequestData(): RequestData

    fun loadData(list: List<HomeDataBean.Data>)

    fun refreshData(list: List<HomeDataBean.Data>)

    /**
     * Returns the layout itself, so callers can drive its refresh state directly.
     */
    fun getRefreshLayout(): SmartRefreshLayout

    fun showLoading2()

    fun hideLoading()

    fun getType(): String

    fun isVisible(): Boolean

    fun finishRequest()

    fun scrollToTop()

    fun canLoadMore(b: Boolean)

    fun autoRefresh()

    fun showHint(msg: String)

    fun showResult(b: Boolean, msg: String)

    /**
     * The show flag and type select which page state the view displays.
     */
    fun setPageState(show: Boolean, type: Int)
}
