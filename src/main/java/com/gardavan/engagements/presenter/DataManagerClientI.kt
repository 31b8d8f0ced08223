package com.gardavan.engagements.presenter

import android.app.Activity
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.MineListPresenter
import com.gardavan.engagements.base.view.MineListView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.ScreenshotDetector
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Photo viewer: photo states (burnt, paid), the red-envelope photo payment and its order check,
 * and the screenshot warnings that lead to a ban on burn-after-reading photos.
 */
class DataManagerClientI(private val dataManager: DataManager) : BasePresenter<MineListView>(), MineListPresenter {

    /**
     * The screenshot watch; it is not among the added subscriptions, so detachView ends it.
     */
    private var disposable: Disposable? = null

    override fun attachView(view: MineListView) {
        super.attachView(view)
        screenshotCount = App.userInfo.frequency.toIntOrNull() ?: 0
        addSubscription(
            RxBus.instance.observeEvent(WxPayResultEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(WxPayResultObserver(this, view))
        )
        if (view is Activity) {
            ScreenshotDetector.observe(view)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScreenshotWarningObserver(this))
        }
    }

    fun setDisposable(disposable: Disposable) {
        this.disposable = disposable
    }

    /**
     * Reports a burnt or paid photo of another user (tid AlbumPhotoStateUpdate).
     */
    fun updatePictureState(imgtoken: String, dsuid: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.coverdsuid = dsuid
        data.imtoken = imgtoken
        addSubscription(
            dataManager.otherAlbumPhotoStateUpdate(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PhotoStateSubscriber(this, view!!))
        )
    }

    /**
     * Switches burn-after-reading on or off for one of the user's own photos (tid
     * MyAlbumPhotoStateUpdate): the second digit of its type flips, "10" becomes "11".
     */
    fun updatePictureType(index: Int, album: PersonalInfoBean.AlbumList) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.imtoken = album.imgtoken
        data.picturetype = album.picturetype.take(1) + if (album.picturetype.endsWith("1")) "0" else "1"
        addSubscription(
            dataManager.updateAlbum(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(AlbumTypeSubscriber(this, index, view!!))
        )
    }

    /**
     * The order request for unlocking one photo; payType "1" is Alipay, anything else WeChat.
     */
    fun PayMentHead(type: Int, money: Int, imgtoken: String, payType: String): RequestData {
        enabled = true
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.type = type.toString()
        data.paymentmoney = money.toString()
        data.imtoken = imgtoken
        data.paytype = if (payType == "1") "ali" else "wx"
        return data
    }

    /**
     * Checks a paid order (tid OutTradeNoSele); an unpaid one is checked again after a pause of
     * timeout seconds, growing each round, and given up after four rounds.
     */
    fun checkPay(orderNo: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.out_trade_no = orderNo
        addSubscription(
            dataManager.checkPay(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PhotoPayCheckObserver(this, orderNo, view!!))
        )
    }

    internal fun retryCheckPay(orderNo: String) {
        timeout += 1
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view?.closeLoading()
            enabled = false
            return
        }
        addSubscription(
            Flowable.timer(timeout, TimeUnit.SECONDS)
                .compose(RxUtils.ioMainTransformer())
                .subscribe { checkPay(orderNo) }
        )
    }

    /**
     * A warning about a screenshot was shown: the server counts it (tid screenshotsRecord).
     */
    fun markWarningShown() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.screenshotsRecord(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ScreenRecordObserver(this, view!!))
        )
    }

    /**
     * The warnings promise a 3-day ban after the second screenshot and a 7-day one after the
     * third.
     */
    fun handleScreenRecord() {
        when (screenshotCount) {
            1 -> limitTime = System.currentTimeMillis() + 3 * DAY
            2 -> limitTime = System.currentTimeMillis() + 7 * DAY
        }
        screenshotCount++
    }

    override fun detachView() {
        disposable?.dispose()
        super.detachView()
    }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L

        /**
         * Until this moment (ms) burn-after-reading photos cannot be viewed; 0 means no ban.
         */
        @JvmField
        var limitTime: Long = 0

        /**
         * Screenshots warned about so far; the server's count (UserInfo.frequency) on attach.
         */
        private var screenshotCount = 0

        @JvmStatic
        fun getScreenshotCount(): Int = screenshotCount
    }
}
