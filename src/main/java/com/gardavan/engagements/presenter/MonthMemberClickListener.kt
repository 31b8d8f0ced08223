package com.gardavan.engagements.presenter

import android.view.View

/**
 * Buys the first discount meal (12 months).
 */
class MonthMemberClickListener(private val presenter: HelloDataPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.view?.showTab(0)
    }
}
