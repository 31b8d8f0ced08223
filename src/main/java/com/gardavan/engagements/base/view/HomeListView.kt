/*
 * Extends HomeDataView with values a presenter can read from the screen, such as getRequestData,
 * getType, getRefreshLayout and isUserVisible. It also adds loading, hint and result callbacks.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.model.bean.RequestData
import com.scwang.smartrefresh.layout.SmartRefreshLayout

interface HomeListView : HomeDataView {

    fun getRequestData(): RequestData

    fun getRefreshLayout(): SmartRefreshLayout

    fun showLoading2()

    fun hideLoading()

    fun getType(): String

    fun isUserVisible(): Boolean

    fun scrollToTop()

    fun autoRefresh()

    fun showHint(msg: String)

    fun showResult(b: Boolean, msg: String)

}
