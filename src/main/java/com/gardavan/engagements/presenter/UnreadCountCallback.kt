package com.gardavan.engagements.presenter

import io.rong.imlib.RongIMClient

/**
 * Shows the IM unread total on the message tab; a zero count hides the badge.
 */
class UnreadCountCallback(private val presenter: HelloDataPresenter) : RongIMClient.ResultCallback<Int>() {
    override fun onSuccess(count: Int) {
        presenter.view?.showTabWithFlag(count, count > 0)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }
}
