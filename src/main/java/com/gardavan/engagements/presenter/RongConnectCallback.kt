/*
 * Connect callback for the RongIM client. On a successful connect it logs the user id and has
 * HelloDataPresenter refresh the unread count; errors and an incorrect token are only logged.
 */
package com.gardavan.engagements.presenter

import android.util.Log
import io.rong.imlib.RongIMClient

/**
 * Description: RongConnectCallback
 */
internal class RongConnectCallback(private val myPresenter: HelloDataPresenter) :
    RongIMClient.ConnectCallback() {
    //融云SDK连接成功后的回调接口
    override fun onSuccess(userid: String) {
        Log.d("MainActivity", "--onSuccess$userid")
        myPresenter.refreshUnreadCount()
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        Log.d("MainActivity", "--onError$errorCode")
    }

    override fun onTokenIncorrect() {
        Log.d("MainActivity", "--onTokenIncorrect")
    }
}
