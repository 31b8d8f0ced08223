package com.gardavan.engagements.presenter

import android.view.View

/**
 * Buys the second discount meal (permanent).
 */
class ForeverMemberClickListener(private val presenter: HelloDataPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.view?.showTab(1)
    }
}
