/*
 * Saves the user's message settings. Each save stamps the request with the logged-in dsuid, sends
 * editMessageSetting through RxUtils.ioMainTransformer and responseTransformer, and hands the
 * reply to an observer; the two save methods differ only in that observer. toLogin opens the login
 * screen and then resets AppModeUtils.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.ui.start.activity.LoginActivity
import com.gardavan.engagements.utils.AppModeUtils

class EditSettingPresenter(private val mDataManager: DataManager) :
    BasePresenter<IView>() {


    fun saveSetting(request: RequestData) {
        request.dsuid =
            mDataManager.loginInfo.data.dsuid
        mDataManager.editMessageSetting(request).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(EditSettingSaveObserver(this, view!!)).also { addSubscription(it) }
    }

    /**
     * Sends the same request as saveSetting, but EditSettingToastObserver shows its toast before
     * posting the refresh event and also calls showAction when the view is an ActionView.
     */
    fun saveSettingSilently(request: RequestData) {
        request.dsuid =
            mDataManager.loginInfo.data.dsuid
        mDataManager.editMessageSetting(request).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(EditSettingToastObserver(this, view!!)).also { addSubscription(it) }
    }

    fun toLogin() {
        LoginActivity.start(context!!)
        AppModeUtils.reset()
    }
}
