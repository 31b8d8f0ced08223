/*
 * Switches an activity between its main content, a loading view and a lazily built error view, all
 * added to the parent of view_main. initViews adds the loading view and shows the main view.
 * stateMain and stateError hide the view for currentState, record the new state and show its view.
 * For example, starting from main, stateError inflates the error layout once, hides view_main and
 * shows view_error; a later stateMain hides the error view and shows view_main again.
 */
package com.gardavan.engagements.base

import android.support.annotation.LayoutRes
import android.view.View
import android.view.ViewGroup
import com.gardavan.engagements.R

abstract class RootActivity<T: IPresenter<*>> : BaseActivity<T>()  {

    private var loadingIndicator: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null
    private var mainView: ViewGroup? = null
    private var rootParent: ViewGroup? = null

    private var currentState = STATE_MAIN
    private var errorLayoutInflated = false
    @LayoutRes
    private var errorLayoutResId = R.layout.view_error

    private fun hideCurrentStateView() {
        when (currentState) {
            STATE_MAIN -> mainView!!.visibility = View.GONE
            STATE_LOADING -> loadingView!!.visibility = View.GONE
            STATE_ERROR -> if (errorView != null) {
                errorView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Runs after initEventAndData in SimpleActivity.onCreate, once the content view is set. The
     * layout must contain view_main with a ViewGroup parent, or this throws.
     */
    override fun initViews() {
        mainView = findViewById(R.id.view_main)
                ?: throw IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.")
        val parent = mainView!!.parent
        if (parent !is ViewGroup) {
            throw IllegalStateException("view_main's ParentView should be a ViewGroup.")
        } else {
            rootParent = parent
        }

        View.inflate(this, R.layout.view_loading, rootParent)
        loadingView = rootParent!!.findViewById(R.id.view_loading)
        loadingIndicator = loadingView!!.findViewById(R.id.iv_loading)
        loadingView!!.visibility = View.GONE
        mainView!!.visibility = View.VISIBLE
    }

    override fun stateMain() {
        if (this.currentState === STATE_MAIN) {
            return
        }

        hideCurrentStateView()
        currentState = STATE_MAIN
        mainView!!.visibility = View.VISIBLE
    }

    override fun stateError() {
        if (this.currentState === STATE_ERROR) {
            return
        }

        // The error layout is inflated only on first use. rootParent must already be set by
        // initViews, so calling stateError from initEventAndData would throw.
        if (!errorLayoutInflated) {
            errorLayoutInflated = true
            View.inflate(this, errorLayoutResId, rootParent)
            errorView = rootParent!!.findViewById(R.id.view_error)
            if (errorView != null) {
                errorView!!.setOnClickListener(RootActivityRetryListener(this))
            }

            if (errorView == null) {
                throw IllegalStateException("A View should be named 'view_error' in ErrorLayoutResource.")
            }
        }

        hideCurrentStateView()
        currentState = STATE_ERROR
        errorView!!.visibility = View.VISIBLE
    }

    companion object {
        const val STATE_LOADING = 1
        const val STATE_MAIN = 0
        const val STATE_ERROR = 2
    }
}
