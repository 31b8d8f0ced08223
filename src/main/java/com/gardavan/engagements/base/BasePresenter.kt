package com.gardavan.engagements.base

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import d.a.b.a_2
import d.a.b.b_2

/**
 * Binds one view of type T. view and context stay null until attachView, and view goes back to
 * null after detachView.
 */
open class BasePresenter<T : IView> : IPresenter<T> {
    var context: Context? = null
    /**
     * Created on the first addSubscription, so it stays null for presenters that never subscribe.
     */
    private var subscriptions: a_2? = null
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
            subscriptions!!.a()
        }
    }

    /**
     * Subscriptions are kept until detachView. After that, later calls reuse the same holder,
     * since it is never reset to null.
     */
    protected fun addSubscription(subscription: b_2) {
        if (subscriptions == null) {
            subscriptions = a_2()
        }
        subscriptions!!.b(subscription)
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
     * The view is cleared first, then a() runs on the held subscriptions. attachView may be called
     * again afterwards.
     */
    override fun detachView() {
        view = null
        unsubscribe()
    }
}
