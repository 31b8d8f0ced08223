/*
 * View contract for a detail screen: select a tab by index, show no data, a result with a success
 * flag, or a message.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface DetailView : IView {
    fun setTabIndex(index: Int)

    fun showNoData()

    fun showResult(msg: String, success: Boolean)

    fun showMessage(msg:String)
}
