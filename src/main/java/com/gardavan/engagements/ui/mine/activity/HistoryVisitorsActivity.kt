/*
 * Activity that supplies its layout, injects through the activity component and attaches itself to
 * MessagePresenter2 as a PlainView, with no view setup of its own.
 */
package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PlainView
import com.gardavan.engagements.presenter.MessagePresenter2

class HistoryVisitorsActivity : BaseActivity<MessagePresenter2>(), PlainView {

    override fun getLayoutId(): Int = R.layout.activity_history_visitors

    override fun initViews() {

    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }


}
