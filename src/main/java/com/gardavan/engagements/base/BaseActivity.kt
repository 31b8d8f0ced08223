/*
 * Base for MVP activities. SimpleActivity's onCreate calls initEventAndData, which here runs
 * initInject and then initPresenter, so subclasses can build a component from getActivityComponent
 * and assign mPresenter before initViews runs. onDestroy detaches the presenter, and each
 * showLoading replaces the single tracked dialog.
 */
package com.gardavan.engagements.base

import com.gardavan.engagements.di.module.ActivityModule
import com.gardavan.engagements.app.App
import com.gardavan.engagements.di.ActivityComponent
import com.gardavan.engagements.di.DaggerActivityComponent
import com.gardavan.engagements.widget.LoadingDialog

abstract class BaseActivity <T : IPresenter<*>> : SimpleActivity(), IView {
    protected abstract fun initInject()
    protected abstract fun initPresenter()
    /**
     * initPresenter must assign this; onDestroy reads it, so leaving it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter : T
    protected set
    private var loadingDialog: LoadingDialog? = null

    private fun createActivityModule(): ActivityModule = ActivityModule(this)

    override fun closeLoading() {
        loadingDialog?.also {
            if (it.isShowing) {
                it.cancel()
            }
        }
    }

    override fun initEventAndData() {
        initInject()
        initPresenter()
        super.initEventAndData()
    }

    /**
     * Builds a new component on each call; App.appComponent must already be set or the !! throws.
     */
    protected fun getActivityComponent(): ActivityComponent =
        DaggerActivityComponent.builder()
            .appComponent(App.appComponent!!)
            .activityModule(createActivityModule())
            .build()

    override fun stateMain() {
        // do nothing
    }

    override fun stateError() {
        // do nothing
    }

    /**
     * The retry listeners of RootActivity and RootNoSlipActivity call this when their error view
     * is clicked; it does nothing unless overridden.
     */
    open fun onRetry() {
        // do nothing
    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }

    override fun showLoading(cancelable: Boolean) {
        // Cancels any dialog still showing before the field is replaced, so a visible dialog is
        // never left untracked.
        closeLoading()
        loadingDialog = LoadingDialog.createDialog(this, "加载中...", cancelable, null)
        loadingDialog!!.show()
    }

    override fun showLoading(cancelable: Boolean, msg: String) {
        closeLoading()
        loadingDialog = LoadingDialog.createDialog(this, msg, cancelable, null)
        loadingDialog!!.show()
    }
}
