/*
 * IView subtype with one argument-free callback, showConfirm.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ConfirmView : IView {

    fun showConfirm()
}
