package com.gardavan.engagements.presenter

import android.view.View
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

/**
 * The authentication dialog's button opens the authentication screen.
 */
class AuthDialogCallback(private val presenter: ChatPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        AuthenticationNewActivity.start(presenter.context!!)
    }
}
