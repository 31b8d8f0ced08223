package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.CouponSelectView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.model.bean.CouponBean
import com.gardavan.engagements.model.bean.PayInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

/**
 * 发红包: the red-packet post is an order (type "8") that the server publishes once it is paid.
 * The wallet pays at once; WeChat and Alipay orders are checked (OutTradeNoSele) until paid.
 */
class ReleaseRedPresenter(private val dataManager: DataManager) : BasePresenter<CouponSelectView>() {

    /**
     * The running polling round, cancelled in detachView.
     */
    var payTimer: Subscription? = null

    override fun attachView(view: CouponSelectView) {
        super.attachView(view)
        // A coupon picked on DeductionVolumeActivity arrives on the bus.
        addSubscription(RxBus.instance.observeEvent(CouponBean.Data::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(CouponObserver(this, view)))
        addSubscription(RxBus.instance.observeEvent(WxPayResultEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(PayResultObserver(this, view)))
    }

    /**
     * True while an order is being paid or checked.
     */
    fun isPaying(): Boolean = enabled

    /**
     * 钱包支付 (or nothing left to pay after the coupon): settled in the PrePay answer itself.
     */
    fun pay(data: RequestData) {
        enabled = true
        view!!.showLoading(false)
        addSubscription(dataManager.prePay(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(WalletPayObserver(this, view!!)))
    }

    fun checkPay(orderNo: String) {
        enabled = true
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.out_trade_no = orderNo
        addSubscription(dataManager.checkPay(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(PayCheckObserver(this, orderNo, view!!)))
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
                .subscribe(PayPollObserver(this, orderNo))
        }
    }

    override fun detachView() {
        payTimer?.cancel()
        super.detachView()
    }

    class CouponObserver(private val presenter: ReleaseRedPresenter, view: IView) : BaseObserver<CouponBean.Data>(view) {
        override fun onNext(data: CouponBean.Data) {
            presenter.view?.showCoupon(data)
        }
    }

    /**
     * WeChat pay finished: only an order started from this page is checked.
     */
    class PayResultObserver(private val presenter: ReleaseRedPresenter, view: IView) : BaseObserver<WxPayResultEvent>(view) {
        override fun onNext(event: WxPayResultEvent) {
            if (event.payForm == presenter.view?.getPayForm()) {
                presenter.timeout = 1L
                presenter.checkPay(event.orderNo)
            }
        }
    }

    class WalletPayObserver(private val presenter: ReleaseRedPresenter, view: IView) : BaseObserver<PayInfoBean>(view) {
        override fun onNext(bean: PayInfoBean) {
            presenter.enabled = false
            if (bean.isSucess == true) {
                ToastUtils2.show("发布成功")
                presenter.view?.showNoCoupon()
            } else {
                ToastUtils2.show("支付失败")
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.enabled = false
        }
    }

    /**
     * status "1": paid, so the server has published the red packet.
     */
    class PayCheckObserver(private val presenter: ReleaseRedPresenter, private val orderNo: String, view: IView) :
        BaseObserver<CheckPayBean>(view) {
        override fun onNext(bean: CheckPayBean) {
            if (bean.data.status == "1") {
                presenter.enabled = false
                presenter.view?.closeLoading()
                ToastUtils2.show("发布成功")
                presenter.view?.showNoCoupon()
            } else {
                presenter.pollPayResult(orderNo)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.enabled = false
        }
    }

    class PayPollObserver(private val presenter: ReleaseRedPresenter, private val orderNo: String) : FlowableSubscriber<Long> {
        override fun onSubscribe(s: Subscription) {
            presenter.payTimer = s
            s.request(Long.MAX_VALUE)
        }

        override fun onNext(t: Long) {
        }

        override fun onError(t: Throwable) {
            t.printStackTrace()
        }

        override fun onComplete() {
            if (presenter.view != null) {
                presenter.checkPay(orderNo)
            }
        }
    }
}
