/*
 * Binds a phone number in three requests, each stamped with the logged-in dsuid and added through
 * addSubscription. sendCode asks for an SMS code, and on success starts a 59-second countdown on
 * the given label. bindPhone sends phone and code to checkPhoneCode and passes the reply to
 * PhoneCheckCodeSubscriber. verifyPhoneCode calls PhoneBd, whose observer shows the confirmation.
 * The countdown's Subscription reaches timerDisposable through setTimerDisposable, which is handed
 * to CountdownObserver; both a new code and detachView cancel it.
 */
package com.gardavan.engagements.presenter

import android.widget.TextView
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.ConfirmPresenter
import com.gardavan.engagements.base.view.ConfirmView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.PhoneBdBean
import com.gardavan.engagements.model.bean.PhoneCodeBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

/**
 * 绑定手机号: sends the SMS code (tid PhoneSet) with a countdown, checks it (PhoneVerification)
 * and binds the number (PhoneBd).
 */
class PhoneBindingPresenter(private val dataManager: DataManager) : BasePresenter<ConfirmView>(), ConfirmPresenter {

    /**
     * Subscription of the running countdown; it stays null until a code has been sent.
     */
    private var timerDisposable: Subscription? = null

    fun setTimerDisposable(timerDisposable: Subscription?) {
        this.timerDisposable = timerDisposable
    }

    fun sendCode(phone: String, clock: TextView) {
        // view!! throws when no view is attached; this check comes before the request is built.
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.phone = phone
        addSubscription(dataManager.fetchPhoneCode(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(PhoneCodeSentObserver(clock, view!!)))
    }

    fun bindPhone(phone: String, code: String) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.phone = phone
        // The entered code travels in the rand field; the phone is also passed on to
        // PhoneCheckCodeSubscriber.
        data.rand = code
        addSubscription(dataManager.checkPhoneCode(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(PhoneCheckCodeSubscriber(this, phone, view!!)))
    }

    /**
     * Sends only dsuid and phone, with no code and no loading indicator.
     */
    fun verifyPhoneCode(phone: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.phone = phone
        addSubscription(dataManager.PhoneBd(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(PhoneBdObserver(view!!)))
    }

    override fun detachView() {
        super.detachView()
        // The countdown is not registered through addSubscription, so it has to be cancelled here
        // on its own.
        timerDisposable?.cancel()
    }

    /**
     * The code was sent: the resend label counts down 59 seconds.
     */
    inner class PhoneCodeSentObserver(private val clock: TextView, view: IView) : BaseObserver<PhoneCodeBean>(view) {
        override fun onNext(bean: PhoneCodeBean) {
            ToastUtils2.show("获取验证码成功")
            // Stops a countdown left over from an earlier code, so the old timer no longer writes
            // to the label.
            timerDisposable?.cancel()
            // interval(0, 1s) ticks at once and then each second, so limit(59) yields ticks 0 to
            // 58. onBackpressureBuffer holds ticks while the main thread lags.
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .limit(59).map(CountdownMapper2(59))
                .compose(RxUtils.ioMainTransformer())
                .subscribe(CountdownObserver(this@PhoneBindingPresenter::setTimerDisposable, clock))
        }
    }

    inner class PhoneBdObserver(view: IView) : BaseObserver<PhoneBdBean>(view) {
        override fun onNext(bean: PhoneBdBean) {
            // This uses the outer presenter's view, which is null once the presenter is detached.
            this@PhoneBindingPresenter.view?.showConfirm()
        }
    }
}
