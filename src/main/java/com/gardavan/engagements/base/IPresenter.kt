package com.gardavan.engagements.base

/**
 * Presenter bound to a view type T. detachView is called when the owning view is destroyed.
 */
interface IPresenter <out T : IView> {
    fun detachView()
}
