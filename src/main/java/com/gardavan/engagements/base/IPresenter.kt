/*
 * Presenter contract holding a nullable view; base screens call detachView on teardown.
 */
package com.gardavan.engagements.base

interface IPresenter <T : IView> {
    var view: T?
    fun attachView(view: T)
    fun detachView()
}
