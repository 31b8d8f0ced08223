/*
 * View contract with three callbacks: show content, show an empty view, hide loading.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ActionView2 : IView {

    fun showContent()

    fun showEmptyView()

    fun hideLoading()
}
