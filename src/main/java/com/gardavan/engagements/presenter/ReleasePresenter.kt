/*
 * Publishes an appointment dynamic with its images and follows the WeChat payment for it.
 * releaseDynamic uploads the form and files for ReleaseDynamicSubscriber. A matching
 * WxPayResultEvent resets timeout to 1 and calls checkPay, and each unpaid reply goes to
 * retryCheckPay, which waits a growing number of seconds before PayRetrySubscriber checks again.
 * These steps share timeout and enabled, and payTimer holds the current wait so detachView can
 * cancel it.
 */
package com.gardavan.engagements.presenter

import android.os.Build
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.PayTextPresenter
import com.gardavan.engagements.base.view.PayTextView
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
import java.util.concurrent.TimeUnit

class ReleasePresenter(private val dataManager: DataManager) : BasePresenter<PayTextView>(),
    PayTextPresenter {
    /**
     * Holds only the latest retry wait; those waits are not added through addSubscription, so
     * detachView cancels them through this field.
     */
    var payTimer: Subscription? = null


    fun retryCheckPay(orderNo: String) {
        // Worked through: a failed check at timeout 1 raises it to 2, 3 and then 4, giving waits
        // of about 1, 2 and 3 seconds; at 5 the payment counts as failed, so at most four checks
        // run.
        timeout += 1
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = false
            return
        }
        // interval emits at once and then every second, and take(timeout) completes on the
        // timeout-th tick, about timeout minus one seconds later.
        val flowable =
            Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop().take(timeout)
                .compose(RxUtils.ioMainTransformer())
        flowable.subscribe(PayRetrySubscriber(this, orderNo))
    }

    private fun bindPayEvents() {
        val flowable = RxBus.instance.observeEvent(
            WxPayResultEvent::class.java
        )
            .compose(RxUtils.ioMainTransformer())
        val consumer = PayResultEventSubscriber(this, view!!)
        flowable.subscribe(consumer)
        addSubscription(consumer)
    }

    override fun attachView(payTextView: PayTextView) {
        super.attachView(payTextView)
        // bindPayEvents reads view!!, so it must follow super.attachView.
        bindPayEvents()
    }

    override fun detachView() {
        // Stops a pending wait so its PayRetrySubscriber does not complete after the page is gone.
        if (payTimer != null) {
            payTimer!!.cancel()
        }
        super.detachView()
    }


    fun releaseDynamic(requestData: RequestData, selectList: List<LocalMedia>) {
        view!!.showLoading(false, "发布中...")
        // Stays disabled until ReleaseDynamicSubscriber enables it again, on success or error.
        view!!.getPriceView().isEnabled = false
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        val requestBodies: MutableList<MultipartBody.Part> =
            ArrayList()
        var i = 0
        val size = selectList.size
        while (i < size) {
            val file: File
            // From API 29 the file comes from androidQToPath; below that, from compressPath.
            if (Build.VERSION.SDK_INT >= 29) {
                file = File(selectList[i].androidQToPath)
            } else {
                file = File(selectList[i].compressPath)
            }
            val image = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // Incremented before the part is named, so two images become parts file1 and file2,
            // each with its file name URL-encoded in UTF-8.
            i++
            requestBodies.add(
                MultipartBody.Part.createFormData(
                    "file$i",
                    URLEncoder.encode(file.name, "UTF-8"),
                    image
                )
            )
        }
        val flowable = dataManager.releaseAppointmentDynamic(requestData, requestBodies)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscriber = ReleaseDynamicSubscriber(this, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    fun checkPay(orderNo: String) {
        // enabled stays true while a check is pending; a paid reply or giving up in retryCheckPay
        // sets it back to false.
        enabled = true
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.out_trade_no = orderNo
        val flowable = dataManager.checkPay(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscriber = PayCheckSubscriber(this, orderNo, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * 发布约会 has no fee of its own, so the order is complete at once and the release goes out.
     */
    fun submitOrder() {
        view!!.hidePay()
    }

    /**
     * One waiting round; when its ticks run out the order is checked again, unless the page is gone.
     */
    class PayRetrySubscriber(private val presenter: ReleasePresenter, private val orderNo: String) : FlowableSubscriber<Long> {
        override fun onSubscribe(s: Subscription) {
            presenter.payTimer = s
            // Unbounded demand, so interval never drops a tick.
            s.request(Long.MAX_VALUE)
        }

        override fun onNext(t: Long) {
        }

        override fun onError(t: Throwable) {
            t.printStackTrace()
        }

        override fun onComplete() {
            // checkPay dereferences view, so a wait that ends after detach does nothing.
            if (presenter.view != null) {
                presenter.checkPay(orderNo)
            }
        }
    }

    /**
     * WeChat pay finished: only an order started from this page is checked.
     */
    class PayResultEventSubscriber(private val presenter: ReleasePresenter, view: IView) : BaseObserver<WxPayResultEvent>(view) {
        override fun onNext(event: WxPayResultEvent) {
            if (event.payForm == presenter.view?.getPayForm()) {
                // Resets the retry count, so the next unpaid reply waits about one second and at
                // most four checks run.
                presenter.timeout = 1L
                presenter.checkPay(event.orderNo)
                presenter.view?.closeLoading()
            }
        }
    }

    /**
     * status "1": paid, hidePay sends the release; anything else waits for the next round.
     */
    class PayCheckSubscriber(private val presenter: ReleasePresenter, private val orderNo: String, view: IView) :
        BaseObserver<CheckPayBean>(view) {
        override fun onNext(bean: CheckPayBean) {
            // Any status other than "1" goes to retryCheckPay.
            if (bean.data.status == "1") {
                presenter.enabled = false
                presenter.view?.closeLoading()
                presenter.view?.hidePay()
            } else {
                presenter.retryCheckPay(orderNo)
            }
        }
    }
}
