/*
 * Adds presenter injection, loading-dialog handling and IView to the conversation fragment.
 * initInject and initPresenter run in onViewCreated, which comes after onCreateView, so
 * initEventAndData runs before mPresenter is assigned and must not use it. The presenter is
 * detached in onDestroyView.
 */
package com.gardavan.engagements.base

import android.os.Bundle
import android.view.View
import com.gardavan.engagements.di.module.FragmentModule
import com.gardavan.engagements.app.App
import com.gardavan.engagements.di.DaggerFragmentComponent
import com.gardavan.engagements.di.FragmentComponent
import com.gardavan.engagements.widget.LoadingDialog

abstract class BaseMvpConversationFragment <T : IPresenter<*>> : BaseConversationFragment(), IView {
    protected abstract fun initInject()
    protected abstract fun initPresenter()
    /**
     * initPresenter must assign this; onDestroyView reads it and throws if it was never set.
     */
    protected lateinit var mPresenter : T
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
     * Each call builds a new component and needs App.appComponent to be non-null.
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

    override fun onDestroyView() {
        mPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initInject()
        initPresenter()
        super.onViewCreated(view, savedInstanceState)
    }
}
