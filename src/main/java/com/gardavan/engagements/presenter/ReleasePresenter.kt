package com.gardavan.engagements.presenter

import android.os.Build
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PayTextPresenter
import com.gardavan.engagements.base.view.PayTextView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.Flowable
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
     * Kept so detachView can cancel a running pay timer.
     */
    var payTimer: Subscription? = null


    /**
     * Each retry raises the timeout by one and waits that many ticks; once it passes 4, payment is
     * reported as failed.
     */
    fun retryCheckPay(orderNo: String) {
        setTimeout(getTimeout() + 1)
        if (getTimeout() > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            setEnabled2(false)
            return
        }
        val flowable =
            Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop().take(getTimeout())
                .compose(RxUtils.ioMainTransformer())
        flowable.subscribe(PayRetrySubscriber(this, orderNo))
    }

    private fun bindPayEvents() {
        val flowable = RxBus.default.toFlowable(
            WxPayResultEvent::class.java
        )
            .compose(RxUtils.ioMainTransformer())
        val consumer = PayResultEventSubscriber(this, view!!)
        flowable.subscribe(consumer)
        addSubscription(consumer)
    }

    override fun attachView(payTextView: PayTextView) {
        super.attachView(payTextView)
        bindPayEvents()
    }

    /**
     * Any pending pay timer is cancelled before super detaches the view.
     */
    override fun detachView() {
        if (payTimer != null) {
            payTimer!!.cancel()
        }
        super.detachView()
    }


    fun releaseDynamic(requestData: RequestData, selectList: List<LocalMedia>) {
        view!!.showLoading(false, "发布中...")
        // Disabled to block repeat submissions; ReleaseDynamicSubscriber enables it again.
        view!!.priceView.isEnabled = false
        requestData.setDsuid(dataManager.loginInfo.getData()
            .getDsuid())
        val requestBodies: MutableList<MultipartBody.Part> =
            ArrayList()
        var i = 0
        val size = selectList.size
        while (i < size) {
            val file: File
            // From API 29 the androidQToPath file is sent; older versions send the compressed
            // file.
            if (Build.VERSION.SDK_INT >= 29) {
                file = File(selectList[i].androidQToPath)
            } else {
                file = File(selectList[i].compressPath)
            }
            val image = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // i is raised before naming, so parts are named file1, file2 and so on.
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
        // Enabled when a check starts; retryCheckPay sets it false on final failure.
        setEnabled2(true)
        val requestData = RequestData()
        requestData.setDsuid(dataManager.loginInfo.getData()
            .getDsuid())
        requestData.setOut_trade_no(orderNo)
        val flowable = dataManager.checkPay(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val subscriber = PayCheckSubscriber(this, orderNo, view!!)
        flowable.subscribe(subscriber)
        addSubscription(subscriber)
    }
}
