package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.GiftView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

/**
 * 送礼物: loads the gift list (GiftConfig) and follows a gift order (type "7") until it is paid.
 */
class GiftPresenter(private val dataManager: DataManager) : BasePresenter<GiftView>(),
    com.gardavan.engagements.base.view.GiftPresenter {

    /**
     * The running polling round, cancelled in detachView.
     */
    var payTimer: Subscription? = null

    override fun attachView(view: GiftView) {
        super.attachView(view)
        addSubscription(
            RxBus.instance.observeEvent(WxPayResultEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(GiftPayResultObserver(this, view))
        )
    }

    fun loadGifts() {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.GiftConfig(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(GiftConfigObserver(this, view!!))
        )
    }

    /**
     * Checks the order (OutTradeNoSele); an unpaid order is checked again in longer rounds.
     */
    fun setOrderNum(orderNo: String) {
        enabled = true
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.out_trade_no = orderNo
        addSubscription(
            dataManager.checkPay(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(GiftPayCheckObserver(this, orderNo, view!!))
        )
    }

    /**
     * The counter goes up before it is tested; past 4 the payment is reported as failed.
     */
    internal fun pollPayResult(orderNo: String) {
        timeout += 1
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = false
        } else {
            Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop().take(timeout)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(GiftPayPollObserver(this, orderNo))
        }
    }

    override fun detachView() {
        payTimer?.cancel()
        super.detachView()
    }
}
