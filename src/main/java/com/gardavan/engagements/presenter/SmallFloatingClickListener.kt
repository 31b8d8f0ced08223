package com.gardavan.engagements.presenter

import android.view.View

/**
 * A tap on the small discount badge opens the big panel again.
 */
class SmallFloatingClickListener(private val presenter: HelloDataPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.showFloatingDiscount()
    }
}
