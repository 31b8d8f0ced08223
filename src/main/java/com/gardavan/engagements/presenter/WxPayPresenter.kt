/*
 * Runs a paid release. releaseAppointment uploads the chosen media as numbered multipart parts,
 * and WxPayResultEvents from the RxBus go to WxPayResultSubscriber2. checkPayOrder asks the server
 * for an order's state. CheckPaySubscriber stops on status "1" and otherwise calls scheduleRetry.
 * scheduleRetry bumps the inherited timeout counter and starts a Flowable.interval round of
 * timeout ticks; when that round completes, PayCheckRetrySubscriber checks again. The loop ends on
 * status "1", once the counter passes four, or when the view is gone.
 */
package com.gardavan.engagements.presenter

import android.os.Build
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.PayButtonPresenter
import com.gardavan.engagements.base.view.PayButtonView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.reactivestreams.Subscription
import java.io.File
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class WxPayPresenter(private val dataManager: DataManager) :
    BasePresenter<PayButtonView>(), PayButtonPresenter {

    /**
     * Holds the Subscription of the latest retry round. Each round overwrites it in onSubscribe,
     * and detachView cancels only that one.
     */
    var disposable: Subscription? = null

    override fun checkPayOrder(orderNo: String) {
        // Marked true at each check; set false on status "1" or when retries give up.
        enabled = true
        val requestData = RequestData().apply {
            this.dsuid = dataManager.loginInfo.data.dsuid
            this.out_trade_no = orderNo
        }
        val f = dataManager.checkPay(requestData).compose(RxUtils.ioMainTransformer()).compose(RxUtils.responseTransformer())
        // orderNo goes into the subscriber so a check that fails can schedule a retry for the same
        // order.
        val observer = CheckPaySubscriber(this, orderNo, view!!)
        f.subscribe(observer)
        addSubscription(observer)
    }

    // Gives up after more than four check attempts, otherwise schedules another one
    private fun scheduleRetry(op: String?) {
        // Nothing in this class resets timeout, so each round lasts one tick longer than the one
        // before.
        timeout += 1L
        // If timeout starts at 0, the rounds use 1, 2, 3 and 4 ticks, and the fifth unpaid check
        // stops here.
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = false
            return
        }
        // interval ticks at 0 s, 1 s, and so on, and take(timeout) completes right after the
        // timeout-th tick. timeout 3 gives ticks at 0, 1 and 2 s and completion near 2 s. The
        // ticks themselves are ignored; only completion starts the next check.
        Flowable.interval(0, 1, TimeUnit.SECONDS).share().take(timeout).compose(RxUtils.ioMainTransformer())
            .subscribe(PayCheckRetrySubscriber(this, op))
    }

    private fun subscribeEvents() {
        // Uses view!!, so this runs only from attachView, after super.attachView has set the view.
        val f = RxBus.instance.observeEvent(WxPayResultEvent::class.java).compose(RxUtils.ioMainTransformer())
        val observer = WxPayResultSubscriber2(this, view!!)
        f.subscribe(observer)
        addSubscription(observer)
    }

    override fun attachView(view: PayButtonView) {
        super.attachView(view)
        subscribeEvents()
    }

    override fun releaseAppointment(requestData: RequestData, selectList: List<LocalMedia>) {
        view!!.showLoading(false)
        // The price button stays off until ReleaseAppointmentSubscriber turns it on again, on
        // success or on error.
        view!!.getPriceView().isEnabled = false
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        val parts = ArrayList<MultipartBody.Part>()
        var i = 0
        val size = selectList.size
        while (i < size) {
            // API level 29 and above read androidQToPath; older levels upload compressPath.
            val file = if (Build.VERSION.SDK_INT >= 29) {
                File(selectList[i].androidQToPath)
            } else {
                File(selectList[i].compressPath)
            }
            val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // Field names start at 1: two items give file1 and file2. The file name is URL-encoded
            // as UTF-8, so a space becomes '+'.
            parts.add(MultipartBody.Part.createFormData("file${i + 1}", URLEncoder.encode(file.name, "UTF-8"), requestBody))
            i++
        }
        val f = dataManager.releaseAppointmentDynamic(requestData, parts).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = ReleaseAppointmentSubscriber(this, view!!)
        f.subscribe(observer)
        addSubscription(observer)
    }

    override fun detachView() {
        // Cancels the pending retry round first, so its onComplete cannot start another check
        // after the view is detached.
        disposable?.also { it.cancel() }
        super.detachView()
    }

    /**
     * status "1": the release is paid, hidePay submits it; anything else waits for the next round.
     */
    class CheckPaySubscriber(private val presenter: WxPayPresenter, private val orderNo: String, view: IView) :
        BaseObserver<CheckPayBean>(view) {
        override fun onNext(bean: CheckPayBean) {
            // Any other status, including null, counts as unpaid and starts a longer waiting
            // round.
            if (bean.data.status == "1") {
                presenter.enabled = false
                presenter.view?.closeLoading()
                presenter.view?.hidePay()
            } else {
                retryPayCheck(presenter, orderNo)
            }
        }
    }

    /**
     * One waiting round; when its ticks run out the order is checked again, unless the page is gone.
     */
    class PayCheckRetrySubscriber(private val presenter: WxPayPresenter, private val orderNo: String?) : FlowableSubscriber<Long> {
        override fun onSubscribe(s: Subscription) {
            // Stores this round so detachView can cancel it.
            presenter.disposable = s
            // Requests every tick, because take already bounds the round.
            s.request(Long.MAX_VALUE)
        }

        override fun onNext(t: Long) {
        }

        override fun onError(t: Throwable) {
            t.printStackTrace()
        }

        override fun onComplete() {
            // The check runs only after the whole round; a view detached during the wait, or a
            // null orderNo, ends the loop.
            if (presenter.view != null && orderNo != null) {
                presenter.checkPayOrder(orderNo)
            }
        }
    }

    companion object {

        // Lets the retry subscriber reach the private retry logic
        @JvmStatic
        fun retryPayCheck(presenter: WxPayPresenter, op: String?) {
            presenter.scheduleRetry(op)
        }
    }
}
