package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PersonalInfoPresenter
import com.gardavan.engagements.base.view.PersonalInfoView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.rx.RxUtils

/**
 * 收益提醒: loads the notices of type "4", claims the free VIP days and saves the prize address.
 */
class ReminderIncomePresenter(private val dataManager: DataManager) : BasePresenter<PersonalInfoView>(), PersonalInfoPresenter {

    /**
     * The view gets the stored user info at once; its name goes into the VIP claim dialog.
     */
    override fun attachView(view: PersonalInfoView) {
        super.attachView(view)
        view.showUserInfo(App.userInfo)
    }

    /**
     * dsuid is always overwritten from loginInfo, whatever the caller set.
     */
    fun requestUserMessages(requestData: RequestUserMessageByType) {
        view?.showLoading(true)
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.page = pageIndex
        val flowable = dataManager.getUserMessageByType(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        val subscriber = ReminderIncomeSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Resets pageIndex to 1, so the subscriber replaces the list instead of appending.
     */
    fun refreshMessages(requestData: RequestUserMessageByType) {
        pageIndex = 1
        requestUserMessages(requestData)
    }

    /**
     * 领取会员: data carries the message id; type and position go back to the view.
     */
    fun sendReply(data: RequestData, type: String, position: Int) {
        view?.showLoading(true)
        data.dsuid = dataManager.loginInfo.data.dsuid
        val flowable = dataManager.registerGiveReceive(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        val observer = RegisterGiveObserver(this, type, position, view!!)
        flowable.subscribe(observer)
        addSubscription(observer)
    }

    /**
     * 领取奖品: saves the delivery address for the prize of message id.
     */
    fun submitAddress(id: String, name: String, phone: String, address: String) {
        view?.showLoading(true)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.id = id
        requestData.name = name
        requestData.phone = phone
        requestData.address = address
        val flowable = dataManager.receivingAddress(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        val observer = AddressSaveObserver(this, view!!)
        flowable.subscribe(observer)
        addSubscription(observer)
    }
}
