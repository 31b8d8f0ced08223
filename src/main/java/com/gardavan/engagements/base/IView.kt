/*
 * Loading and screen-state callbacks that a presenter's view must provide.
 */
package com.gardavan.engagements.base

interface IView {
    fun showLoading(cancelable: Boolean)
    fun showLoading(cancelable: Boolean, msg: String)
    fun closeLoading()
    fun stateMain()
    fun stateError()
}
