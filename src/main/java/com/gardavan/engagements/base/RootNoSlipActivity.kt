/*
 * Uses the same state switching as RootActivity: main content, a loading view added by initViews
 * and an error view inflated on the first stateError, all in view_main's parent. Only the retry
 * listener type differs. Each switch hides the view for currentState, records the new state and
 * shows its view, and a repeated call for the current state returns early. For example, stateError
 * followed by stateMain leaves view_error gone and view_main visible, and a second stateError
 * reuses the inflated view.
 */
package com.gardavan.engagements.base

import android.support.annotation.LayoutRes
import android.view.View
import android.view.ViewGroup
import com.gardavan.engagements.R

abstract class RootNoSlipActivity<T: IPresenter<*>> : BaseActivity<T>()  {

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
     * Called from SimpleActivity.onCreate after setContentView and initEventAndData; throws if
     * view_main is missing or its parent is not a ViewGroup.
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

        // The error layout is inflated at most once and needs rootParent from initViews. It must
        // contain view_error, whose clicks go to onRetry.
        if (!errorLayoutInflated) {
            errorLayoutInflated = true
            View.inflate(this, errorLayoutResId, rootParent)
            errorView = rootParent!!.findViewById(R.id.view_error)
            if (errorView != null) {
                errorView!!.setOnClickListener(RootNoSlipActivityRetryListener(this))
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
