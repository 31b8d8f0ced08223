/*
 * Single argument-free callback, showLoadingState, on top of IView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface RefreshableView : IView {

    fun showLoadingState()
}
