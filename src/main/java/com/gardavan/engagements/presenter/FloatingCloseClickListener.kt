package com.gardavan.engagements.presenter

import android.view.View

/**
 * Closing the big discount panel leaves the small one.
 */
class FloatingCloseClickListener(private val presenter: HelloDataPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.showDiscountSmall()
    }
}
