package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PayInputPresenter
import com.gardavan.engagements.base.view.PayInputView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * Pay check of the chat picture page: after Alipay or WeChat reports an order, its state is asked
 * ("OutTradeNoSele") until it is paid or four retries ran out. enabled is true while a check runs.
 */
class DataManagerClientP(private val dataManager: DataManager) : BasePresenter<PayInputView>(), PayInputPresenter {

    /**
     * The WeChat result comes back as an event; the subscription uses view!!, so it must follow
     * super.attachView.
     */
    override fun attachView(view: PayInputView) {
        super.attachView(view)
        val observer = PictureWxPayResultObserver(this, view)
        RxBus.instance.observeEvent(WxPayResultEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer)
        addSubscription(observer)
    }

    fun checkPayment(type: String, orderNo: String) {
        enabled = true
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.out_trade_no = orderNo
        val flowable = dataManager.checkPay(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
        val subscriber = PictureCheckPaySubscriber(this, type, orderNo, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Each retry waits one second longer than the one before; the fifth call gives up.
     */
    fun retryPayment(type: String, orderNo: String) {
        timeout = timeout + 1
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view?.closeLoading()
            enabled = false
            return
        }
        val task = PicturePayRetryTask(this, type, orderNo)
        Flowable.timer(timeout, TimeUnit.SECONDS).compose(RxUtils.ioMainTransformer()).subscribe(task)
        addSubscription(task)
    }
}
