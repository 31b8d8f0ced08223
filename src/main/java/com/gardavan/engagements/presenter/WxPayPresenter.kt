package com.gardavan.engagements.presenter

import android.os.Build
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PayButtonPresenter
import com.gardavan.engagements.base.view.PayButtonView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class WxPayPresenter(private val dataManager: DataManager) :
    BasePresenter<PayButtonView>(), PayButtonPresenter {

    /**
     * Cancelled in detachView, before the base detach, when non-null.
     */
    var disposable: l.b.d_2? = null

    /**
     * Sets enabled state to true before the check. scheduleRetry sets it back to false once
     * attempts run out.
     */
    override fun checkPayOrder(orderNo: String) {
        setEnabled2(true)
        val requestData = RequestData().apply {
            this.dsuid = dataManager.loginInfo.data.dsuid
            this.out_trade_no = orderNo
        }
        val f = dataManager.checkPay(requestData).a(RxUtils.ioMainTransformer()).a(RxUtils.responseTransformer())
        val observer = CheckPaySubscriber(this, orderNo, view!!)
        f.c(observer)
        addSubscription(observer)
    }

    // Gives up after more than four check attempts, otherwise schedules another one
    private fun scheduleRetry(op: String?) {
        // timeout is incremented before the test. At 4 it becomes 5, so the failure toast shows
        // and no further check is scheduled.
        setTimeout(timeout + 1L)
        if (timeout > 4) {
            ToastUtils2.showToast("支付失败")
            view!!.closeLoading()
            setEnabled2(false)
            return
        }
        d.a.f_2.a(0, 1, TimeUnit.SECONDS).c().a(timeout).a(RxUtils.ioMainTransformer())
            .a(PayCheckRetrySubscriber(this, op))
    }

    private fun subscribeEvents() {
        val f = RxBus.getDefault().observeEvent(WxPayResultEvent::class.java).a(RxUtils.ioMainTransformer())
        val observer = WxPayResultSubscriber2(this, view!!)
        f.c(observer)
        addSubscription(observer)
    }

    /**
     * super.attachView must come first so that view is set before subscribeEvents reads it.
     */
    override fun attachView(view: PayButtonView) {
        super.attachView(view)
        subscribeEvents()
    }

    /**
     * priceView stays disabled until ReleaseAppointmentSubscriber re-enables it on success or
     * error.
     */
    override fun releaseAppointment(requestData: RequestData, selectList: List<LocalMedia>) {
        view!!.showLoading(false)
        view!!.priceView.isEnabled = false
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        val parts = ArrayList<j.G.b_2>()
        var i = 0
        val size = selectList.size
        while (i < size) {
            val file = if (Build.VERSION.SDK_INT >= 29) {
                File(selectList[i].androidQToPath)
            } else {
                File(selectList[i].getCompressPath())
            }
            val requestBody = j.Q.create(j.F.b("multipart/form-data"), file)
            // Parts are named file1, file2, … in selection order, so the third selection becomes
            // "file3". File names are URL-encoded as UTF-8.
            parts.add(j.G.b_2.a("file${i + 1}", URLEncoder.encode(file.name, "UTF-8"), requestBody))
            i++
        }
        val f = dataManager.releaseAppointmentDynamic(requestData, parts).a(RxUtils.ioMainTransformer())
            .a(RxUtils.responseTransformer())
        val observer = ReleaseAppointmentSubscriber(this, view!!)
        f.c(observer)
        addSubscription(observer)
    }

    /**
     * Cancels disposable while the presenter still holds it, before the base detach runs.
     */
    override fun detachView() {
        disposable?.also { it.cancel() }
        super.detachView()
    }

    companion object {

        // Lets the retry subscriber reach the private retry logic
        @JvmStatic
        fun retryPayCheck(presenter: WxPayPresenter, op: String?) {
            presenter.scheduleRetry(op)
        }
    }
}
