package com.gardavan.engagements.base

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Binds one view of type T. view and context stay null until attachView, and view goes back to
 * null after detachView.
 */
open class BasePresenter<T : IView> : IPresenter<T> {
    var context: Context? = null
    /**
     * Created on the first addSubscription, so it stays null for presenters that never subscribe.
     */
    private var subscriptions: CompositeDisposable? = null
    /**
     * Paging counts from 1, not 0. pageSize defaults to 10 items per page.
     */
    var pageIndex: Int = 1
    var enabled: Boolean = false
    var pageSize: Int = 10
    private var retryCount: Int = 3
    var timeout: Long = 1

    override var view: T? = null

    /**
     * Does nothing when no subscription was ever added.
     */
    private fun unsubscribe() {
        if (subscriptions != null) {
            subscriptions!!.clear()
        }
    }

    /**
     * Subscriptions are kept until detachView. After that, later calls reuse the same holder,
     * since it is never reset to null.
     */
    fun addSubscription(subscription: Disposable) {
        if (subscriptions == null) {
            subscriptions = CompositeDisposable()
        }
        subscriptions!!.add(subscription)
    }

    // Keeps the view and takes its context from the Activity itself or the Fragment's host Activity.
    override fun attachView(view: T) {
        this.view = view
        // For any other view type, context keeps its earlier value, which is null on first attach.
        if (view is Activity) {
            context = view
        } else if (view is Fragment){
            // Fragment.activity is null if the fragment is not attached yet, so context can still
            // be null here.
            context = view.activity
        }

    }

    /**
     * The view is cleared first, then the held subscriptions are cleared. attachView may be called
     * again afterwards.
     */
    override fun detachView() {
        view = null
        unsubscribe()
    }
}
