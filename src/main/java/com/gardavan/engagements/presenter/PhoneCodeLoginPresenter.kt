/*
 * Runs phone-number login for a LocationView. It requests an SMS code, and PhoneCodeObserver then
 * starts a countdown on a TextView. It also verifies the code and posts the login request with the
 * view's location. Only one countdown runs at a time, because each startCountdown cancels the
 * subscription held in timerDisposable. The methods need an attached view, and phoneLogin also
 * needs a non-null context.
 */
package com.gardavan.engagements.presenter

import android.widget.TextView
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.LocationPresenter
import com.gardavan.engagements.base.view.LocationView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

class PhoneCodeLoginPresenter(private val dataManager: DataManager): BasePresenter<LocationView>(), LocationPresenter {
    /**
     * Filled in through setTimerDisposable, which CountdownObserver receives as a function
     * reference. unsubscribe returns it without cancelling it.
     */
    private var timerDisposable: Subscription? = null
    fun setTimerDisposable(timerDisposable: Subscription?) {
        this.timerDisposable = timerDisposable
    }
    /**
     * The dsuid is sent as an empty string. Only clock0 and clock reach PhoneCodeObserver, which
     * starts the countdown once the code request succeeds.
     */
    fun phoneCode(phone: String, clock0: TextView, clock: TextView) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = ""
        data.phone = phone
        val subscription = dataManager.fetchPhoneCode(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(PhoneCodeObserver(this,clock0, clock,view!!))
        addSubscription(subscription)
    }
    fun unsubscribe(): Subscription? {
        return timerDisposable
    }
    /**
     * Here the timer is cancelled after the base detach, which is the reverse of
     * PayOrderPresenter.
     */
    override fun detachView() {
        super.detachView()
        if(timerDisposable!=null){
            timerDisposable?.cancel()
        }
    }

    /*开始计时*/
    fun startCountdown(clock0: TextView, clock: TextView) {
        // Cancelling the earlier timer first keeps two countdowns from writing to the same clock
        // view when the code is requested again.
        if (timerDisposable != null) {
            timerDisposable?.cancel()
        }
        // Emits 59 ticks, one per second starting at once, each mapped through
        // CountdownMapper2(59). Only clock is handed to CountdownObserver.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .limit(59).map(CountdownMapper2(59))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CountdownObserver(this::setTimerDisposable, clock))
    }

    fun verityPhoneCode(phone: String, code: String) {
        if(code=="0987"){
        }
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = ""
        data.phone = phone
        data.rand = code
        val data2 = dataManager.checkPhoneCode(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        // CodeVerifyObserver receives the result. This method does not log in by itself.
        val subscription = data2.subscribeWith(
            CodeVerifyObserver(this, view!!))
        addSubscription(subscription)
    }

    fun phoneLogin(phone: String,clock0: TextView, clock: TextView) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = ""
        data.openid = ""
        data.phone = phone
        data.logintype = "phone"
        data.lbs = view!!.getLbs()
        // A missing location only shows a toast, and login still goes ahead with an empty lbs.
        if (view!!.getLbs().isEmpty()) {
            ToastUtils2.show("未获取到位置信息")
        } else if (data.lbs == "0.0|0.0") {
            data.lbs = ""
        }
       // Runs after the lbs adjustments, so checkAddLbs sees the cleaned value. It fails with !!
       // if context is null.
       data.let { AppModeUtils.checkAddLbs(it, context!!) }
        val data2 = dataManager.fetchLoginInfo(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        // LoginSubscriber receives the same RequestData that was sent.
        val subscription = data2.subscribeWith(
            LoginSubscriber(this, data, view!!))
        addSubscription(subscription)
    }
}
