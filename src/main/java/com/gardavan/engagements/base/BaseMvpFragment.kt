/*
 * Base for MVP fragments built on BaseFragment. onViewCreated runs initInject and initPresenter
 * before the superclass step, and onDestroyView detaches the presenter before the superclass step.
 * Loading feedback goes through one tracked LoadingDialog built on the host activity, and errors
 * appear as a snackbar on the activity's content view.
 */
package com.gardavan.engagements.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gardavan.engagements.di.module.FragmentModule
import com.gardavan.engagements.app.App
import com.gardavan.engagements.di.DaggerFragmentComponent
import com.gardavan.engagements.di.FragmentComponent
import com.gardavan.engagements.utils.SnackbarUtils
import com.gardavan.engagements.widget.LoadingDialog

abstract class BaseMvpFragment <T : IPresenter<*>> : BaseFragment(), IView {
    protected abstract fun initInject()
    protected abstract fun initPresenter()
    lateinit var mPresenter : T
    protected set
    private var loadingDialog: LoadingDialog? = null

    private fun getFragmentModule(): FragmentModule = FragmentModule(this)

    override fun closeLoading() {
        loadingDialog?.also {
            if (it.isShowing) {
                it.cancel()
            }
        }
    }

    /**
     * Builds a fresh component on every call; App.appComponent must be set first.
     */
    protected fun getFragmentComponent(): FragmentComponent =
        DaggerFragmentComponent.builder()
            .setAppComponent(App.appComponent!!)
            .setFragmentModule(getFragmentModule())
            .build()

    override fun stateMain() {
        // do nothing
    }

    override fun stateError() {
        // do nothing
    }

    /**
     * Hook with no default behaviour, left for subclasses to override.
     */
    open fun stateLoading() {
        // do nothing
    }

    open fun stateReloading() {
        // do nothing
    }

    override fun onDestroyView() {
        mPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initInject()
        initPresenter()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 显示错误信息
     */
    open fun showErrorMsg(msg: String) {
        // The fragment must be attached, because activity!! throws otherwise; the snackbar is
        // anchored to the first child of the activity's content frame.
        val content = activity!!.findViewById<View>(android.R.id.content) as ViewGroup
        SnackbarUtils.showSnackbar(content.getChildAt(0), msg)
    }

    override fun showLoading(cancelable: Boolean) {
        // Cancels any showing dialog before replacing the reference, so only one dialog is tracked
        // at a time.
        closeLoading()
        loadingDialog = LoadingDialog.createDialog(activity, "加载中...", cancelable, null)
        loadingDialog!!.show()
    }

    override fun showLoading(cancelable: Boolean, msg: String) {
        closeLoading()
        loadingDialog = LoadingDialog.createDialog(activity, msg, cancelable, null)
        loadingDialog!!.show()
    }
}
