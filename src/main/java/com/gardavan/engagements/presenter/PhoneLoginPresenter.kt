/*
 * Runs phone login for a LocationSearchView. It requests an SMS code and runs a 59-tick countdown.
 * It verifies the code through PhoneCheckSubscriber and posts a login request. There are two login
 * paths: loginByPhone adds and cleans the view's location before fetchLogin, while phoneLogin
 * sends no lbs of its own. Both call AppModeUtils.checkAddLbs and report to LoginSubscriber.
 * timerDisposable holds the running countdown, so a new countdown or detachView can cancel it.
 */
package com.gardavan.engagements.presenter

import android.widget.TextView
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.LocationSearchPresenter
import com.gardavan.engagements.base.view.LocationSearchView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

class PhoneLoginPresenter(private val dataManager:DataManager): BasePresenter<LocationSearchView>(), LocationSearchPresenter {
    /**
     * Set through the setter reference given to CountdownObserver. unsubscribe only returns it.
     */
    private var timerDisposable: Subscription? = null

    /**
     * Sends an empty dsuid. PhoneCodeRequestObserver gets the clock views for whatever it does
     * after a successful request.
     */
    fun phoneCode(phone: String, clock0: TextView, clock: TextView) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = ""
        data.phone = phone
        val subscription = dataManager.fetchPhoneCode(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
            .subscribeWith(PhoneCodeRequestObserver(this,clock0, clock, view!!))
        addSubscription(subscription)
    }

    fun unsubscribe(): Subscription? {
        return timerDisposable
    }

    fun setTimerDisposable(timerDisposable: Subscription?) {
        this.timerDisposable = timerDisposable
    }

    override fun detachView() {
        super.detachView()
        if(timerDisposable!=null){
            timerDisposable?.cancel()
        }
    }

    /*开始计时*/
    fun startCountdown(clock0: TextView, clock: TextView) {
        // Stops any running countdown first, so a repeated request restarts the count instead of
        // running two timers on clock.
        if (timerDisposable != null) {
            timerDisposable?.cancel()
        }
        // 59 one-second ticks, the first emitted at once, are mapped by CountdownMapper2(59).
        // clock0 is not used here.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .limit(59).map(CountdownMapper2(59))
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CountdownObserver(this::setTimerDisposable, clock))
    }

    fun verityPhoneCode(phone: String, code: String) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = ""
        data.phone = phone
        data.rand = code
        val data2 = dataManager.checkPhoneCode(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        // PhoneCheckSubscriber receives the phone number along with the presenter, which lets it
        // pass the number on to a later login step.
        val subscription = data2.subscribeWith(
            PhoneCheckSubscriber(this, phone,view!!))
        addSubscription(subscription)
    }

    /**
     * Unlike phoneLogin, this path sets no dsuid. It fills lbs from the view before delegating to
     * fetchLogin.
     */
    internal fun loginByPhone(phone: String) {
        val data = RequestData()
        data.phone = phone
        data.logintype = "phone"
        data.lbs = view!!.getLbs()
        // An empty location shows a toast but does not stop the login.
        if (data.lbs.isEmpty()) {
            ToastUtils2.show("获取位置信息失败")
        } else if (data.lbs == "0.0|0.0") {
            data.lbs = ""
        }
        fetchLogin(data)
    }

    private fun fetchLogin(data: RequestData) {
        view!!.showLoading(false)
        // Shows loading and then passes the prepared data through checkAddLbs. context must be
        // non-null.
        data.let { AppModeUtils.checkAddLbs(it, context!!) }
        val data2 = dataManager.fetchLoginInfo(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscription = data2.subscribeWith(LoginSubscriber(
            this, data,view!!))
        addSubscription(subscription)
    }

    fun phoneLogin(phone: String,clock0: TextView, clock: TextView) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = ""
        data.phone = phone
        data.logintype = "phone"
        // lbs is never set from the view here. checkAddLbs is the only step that touches location
        // on this path.
        data.let { AppModeUtils.checkAddLbs(it, context!!) }
        val data2 = dataManager.fetchLoginInfo(data)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscription = data2.subscribeWith(
            LoginSubscriber(this, data, view!!))
        addSubscription(subscription)
    }
}
