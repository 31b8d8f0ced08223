/*
 * View contract extending IView with a single argument-free callback, showAction.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ActionView : IView {

    fun showAction()
}
