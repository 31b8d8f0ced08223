/*
 * Drives membership payment for a MemberView. The presenter fetches member and discount data and
 * listens on RxBus for payment results. For each matching result it checks the order with the
 * server and may poll again. The timeout counter and enabled flag are shared with the observers:
 * WxPayResultObserver2 resets timeout before checkOrder, and pollPayResult raises it on each call.
 * Every request method dereferences view with !!, so each one needs an attached view.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.MemberPresenter
import com.gardavan.engagements.base.view.MemberView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

class PayOrderPresenter(private val dataManager: DataManager): BasePresenter<MemberView>(), MemberPresenter {
    /**
     * Set only through setTimerDisposable. detachView cancels it when it is non-null.
     */
    private var timerDisposable: Subscription? = null

    /**
     * Sets enabled before the request. The order is looked up by out_trade_no together with the
     * logged-in user's dsuid from loginInfo.
     */
    fun checkOrder(orderStr: String) {
        enabled = true
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.out_trade_no = orderStr
        addSubscription(
            this.dataManager.checkPay(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PayCheckObserver(this, orderStr, view!!))
        )
    }

    /**
     * Each call raises timeout by one. A result with timeout 1 gives 2, 3 and 4 on successive
     * calls, so three polls run, and the fourth call reaches 5, shows the failure toast, closes
     * loading and clears enabled.
     */
    internal fun pollPayResult(orderStr: String) {
        timeout += 1
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = false
        } else {
            // interval(0, 1) emits at once and then every second, and limit(timeout) caps it. For
            // example, timeout 3 gives three ticks over about two seconds. This subscription is
            // not passed to addSubscription.
            Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureBuffer().limit(timeout)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(PayPollObserver(this, orderStr))
        }
    }

    /**
     * Listens for every WxPayResultEvent for as long as the subscription lives.
     * WxPayResultObserver2 filters events by pay form.
     */
    private fun subscribePayEvents() {
        addSubscription(
            RxBus.instance.observeEvent(WxPayResultEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(WxPayResultObserver2(this,view!!))
        )
    }

    override fun attachView(view: MemberView) {
        super.attachView(view)
        // Called after super.attachView, because subscribePayEvents dereferences view with !!.
        subscribePayEvents()
    }

    fun getTimerDisposable(): Subscription? {
        return timerDisposable
    }

    fun setTimerDisposable(timerDisposable: Subscription?) {
        this.timerDisposable = timerDisposable
    }

    fun requestMemberCore() {
        val data = RequestData()
        // Uses App.dsuid2 as the user id, unlike checkOrder, which reads it from
        // dataManager.loginInfo.
        data.dsuid = App.dsuid2
            addSubscription(
                dataManager.getMemberCore(data)
                    .compose(RxUtils.ioMainTransformer())
                    .compose(RxUtils.responseTransformer())
                    .subscribeWith(
                        MemberCoreObserver(
                            this,
                            view!!
                        )
                    ))
    }
    fun discountMemberCore() {
        val data = RequestData()
        data.dsuid = App.dsuid2
        addSubscription(
            dataManager.DiscountMemberCore(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(
                    DiscountMemberObserver(
                        this,
                        view!!
                    )
                ))
    }

    /**
     * Cancels the poll timer before the base detach runs.
     */
    override fun detachView() {
        if(timerDisposable!=null){
            timerDisposable?.cancel()
        }
        super.detachView()
    }
}
