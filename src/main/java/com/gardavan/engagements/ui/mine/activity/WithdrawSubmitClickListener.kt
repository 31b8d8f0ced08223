/*
 * Sends the money view's current text to the presenter's withdrawCash when the dialog's ok button
 * is clicked.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView

class WithdrawSubmitClickListener(private val owner: WithdrawDialog, private val moneyView: TextView) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.mPresenter.withdrawCash(moneyView.text.toString())
    }
}
