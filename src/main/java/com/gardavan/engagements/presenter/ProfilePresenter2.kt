/*
 * Runs another user's profile screen. Each action builds a RequestData with the logged-in dsuid
 * and the target id. It sends the request through DataManager with the io-to-main and response
 * transformers and hands the result to a nested BaseObserver, which updates the view or starts the
 * next call; every observer is registered with addSubscription. attachView also listens on RxBus
 * for profile refresh, WeChat pay result and membership recharge events. Payment is confirmed in a
 * loop: checkPay asks the server, and an unpaid answer goes to retryPay, whose countdown runs
 * longer on each attempt until timeout passes 4.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.PersonalOtherView
import com.gardavan.engagements.base.view.PersonalPresenter
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.OtherInfoRefreshEvent
import com.gardavan.engagements.model.event.VipRechargeSuccessEvent
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.model.bean.BlackSetBean
import com.gardavan.engagements.model.bean.ChangeTimesBean
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.model.bean.HistoryFootBean
import com.gardavan.engagements.model.bean.InvitationAuthenticationBean
import com.gardavan.engagements.model.bean.LabelSetBean
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

class ProfilePresenter2(private val dataManager: DataManager) :
    BasePresenter<PersonalOtherView>(), PersonalPresenter {

    /**
     * Extensions on ProfilePresenter2 that forward to the private addFootprint and retryPay; the
     * nested observers call them as addFootprintFor and retryPayFor.
     */
    companion object {
        fun ProfilePresenter2.addFootprintFor(coverUid: String) {
            addFootprint(coverUid)
        }

        fun ProfilePresenter2.retryPayFor(payType: String, orderNo: String) {
            retryPay(payType, orderNo)
        }
    }

    /**
     * Cancelled in detachView before the base presenter detaches.
     */
    var subscription: Subscription? = null

    /**
     * Each call raises timeout and lengthens the countdown. Once it exceeds 4, the retry gives up,
     * closes loading and re-enables enabled.
     */
    private fun retryPay(payType: String, orderNo: String) {
        // Incremented before the limit check. Counting from the 1 set by WxPayResultSubscriber,
        // the retries run with 2, 3 and 4, and the call that reaches 5 gives up.
        timeout++
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = true
            return
        }
        // interval(0, 1) emits at once and then each second, and take(timeout) stops after timeout
        // items. With timeout 3, the ticks come at 0, 1 and 2 seconds and the stream completes
        // then. CountdownSubscriber receives payType and orderNo for the next step.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(timeout)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(CountdownSubscriber(this, payType, orderNo))
    }
    private fun addFootprint(coverUid: String) {
        view!!.showLoading(false)
        val requestData = RequestData()
        // dsuid is the logged-in user in every request in this class. coverdsuid is the profile
        // owner here and in most calls, while reportUser and setLabels send the target as pdsuid,
        // and checkPay sends only the order number.
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = coverUid
        val sourceFlowable = dataManager.historyFootprintAdd(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = HistoryFootprintSubscriber(this, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    /**
     * Runs on every attachView, and each of the three observers takes view!!, so the view must
     * already be attached.
     */
    private fun subscribeRxEvents() {
        val resultFlowable = RxBus.instance.observeEvent(OtherInfoRefreshEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
        val resultObserver = OtherInfoRefreshSubscriber(this, view!!)

        resultFlowable.subscribe(resultObserver)
        addSubscription(resultObserver)

        // Every WeChat pay result arrives here; WxPayResultSubscriber then filters them by the
        // view's pay form.
        val resultFlowable2 = RxBus.instance.observeEvent(WxPayResultEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
        val resultObserver2 = WxPayResultSubscriber(this, view!!)

        resultFlowable2.subscribe(resultObserver2)
        addSubscription(resultObserver2)

        val resultFlowable3 = RxBus.instance.observeEvent(VipRechargeSuccessEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
        val resultObserver3 = VipRechargeSubscriber(this, view!!)

        resultFlowable3.subscribe(resultObserver3)
        addSubscription(resultObserver3)
    }



    /**
     * Fetches the profile. OthersDataSubscriber then shows it and calls addFootprint, so a
     * successful load sends a second request to record the visit. VipRechargeSubscriber calls this
     * again after a recharge.
     */
    fun loadOthersData( coverUid: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = coverUid
        val sourceFlowable = dataManager.getOthersData(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = OthersDataSubscriber(this, coverUid, view!!)
        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    /**
     * InvitationAuthSubscriber only acknowledges the server's answer with a toast.
     */
    fun requestInvitationAuth( coverUid: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = coverUid
        val sourceFlowable = dataManager.InvitationAuthentication(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = InvitationAuthSubscriber(this, coverUid, view!!)
        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    override fun detachView() {
        subscription?.cancel()
        super.detachView()
    }

    override fun attachView(view: PersonalOtherView) {
        super.attachView(view)

        // subscribeRxEvents needs view!!, so it runs after super.attachView.
        subscribeRxEvents()
    }

    /**
     * likeSelected is the current follow state. true unfollows through cancelFollow and false
     * follows through followGood, and both observers get the same arguments.
     */
    fun followUser(likeSelected: Boolean,coverUid: String) {
        view!!.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = coverUid
        if (likeSelected) {
            val sourceFlowable = dataManager.cancelFollow(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
            val observer = CancelLikeObserver(this, likeSelected, coverUid, view!!)

            sourceFlowable.subscribe(observer)
            addSubscription(observer)
        } else {
            val sourceFlowable = dataManager.followGood(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
            val observer = AddLikeObserver(this, likeSelected, coverUid, view!!)

            sourceFlowable.subscribe(observer)
            addSubscription(observer)
        }
    }



    /**
     * enabled is re-enabled before the check is sent. Only orderNo goes into the request;
     * payType goes only to the observer.
     */
    fun checkPay(payType: String, orderNo: String) {
        enabled = true
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.out_trade_no = orderNo
        val sourceFlowable = dataManager.checkPay(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = CheckPaySubscriber(this, payType, orderNo, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    /**
     * Uses the same endpoint and request as loadOthersData, but OthersInfoSubscriber only opens
     * the contact dialog with wxDES and qqDES, and no footprint is recorded.
     */
    fun loadOtherInfo(pdsuid: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = pdsuid
        val sourceFlowable = dataManager.getOthersData(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = OthersInfoSubscriber(this, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }


    /**
     * On success, BlackSetSubscriber only hides the loading indicator shown here.
     */
    fun blacklistUser(coverUid: String) {
        view!!.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = coverUid
        val sourceFlowable = dataManager.blackSet(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = BlackSetSubscriber(this, coverUid, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    fun reportUser(coverUid: String,  type: String) {
        view!!.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = coverUid
        // Type "1", "2" or "3" picks the rptype. Any other type leaves rptype unset and the
        // request is still sent, and OthersFrequencySubscriber gets the raw type either way.
        when (type) {
            "1" -> {
                requestData.rptype = "Albumf"
            }
            "2" -> {
                requestData.rptype = "Photof"
            }
            "3" -> {
                requestData.rptype = "Privatechatf"
            }
        }
        val sourceFlowable = dataManager.getOthersDataFrequencyoperation(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = OthersFrequencySubscriber(this, coverUid, type, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    fun setLabels(pdsuid: String, labelList: java.util.ArrayList<PersonalOtherBean.LabelData>) {
        // Joins the ids of labels whose status is "1" with "|". For example, ids 3 and 7 selected
        // give "3|" and then "3|7|", which is trimmed to "3|7". With no label selected, evaluate
        // is sent empty.
        var labelId = ""
        labelList.forEach {
            if (it.status == "1") {
                labelId += "${it.id}|"
            }
        }

        // 去掉末尾的分隔符
        if (labelId.isNotEmpty()) {
            labelId = labelId.substring(0, labelId.length - 1)
        }

        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = pdsuid
        requestData.evaluate = labelId
        val sourceFlowable = dataManager.LabelSet(requestData)
            .compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer())
        val observer = LabelSetSubscriber(this, pdsuid, view!!)

        sourceFlowable.subscribe(observer)
        addSubscription(observer)
    }

    /**
     * The other user's profile; the visit is then recorded.
     */
    class OthersDataSubscriber(private val presenter: ProfilePresenter2, private val coverUid: String, view: IView) :
        BaseObserver<PersonalOtherBean>(view) {
        /**
         * showEmpty runs right after the data is shown, and onError calls it as well.
         */
        override fun onNext(bean: PersonalOtherBean) {
            presenter.view?.showPersonalInfo(bean.data)
            presenter.view?.showEmpty()
            // A failed load goes to onError instead, so no footprint is sent for it.
            presenter.addFootprintFor(coverUid)
        }

        override fun onError(e: Throwable) {
            // BaseObserver's own error handling runs before showEmpty.
            super.onError(e)
            presenter.view?.showEmpty()
        }
    }

    class InvitationAuthSubscriber(private val presenter: ProfilePresenter2, private val coverUid: String, view: IView) :
        BaseObserver<InvitationAuthenticationBean>(view) {
        override fun onNext(bean: InvitationAuthenticationBean) {
            // The response body is not read.
            ToastUtils2.show("已邀请对方认证")
        }
    }

    /**
     * Status "1" is a paid order: the screen shows what was bought. Otherwise the check is tried
     * again after a pause.
     */
    class CheckPaySubscriber(private val presenter: ProfilePresenter2, private val payType: String,
                             private val orderNo: String, view: IView) : BaseObserver<CheckPayBean>(view) {
        override fun onNext(bean: CheckPayBean) {
            if (bean.data.status == "1") {
                // enabled goes back to false only for a paid order; checkPay had set it to true
                // before asking.
                presenter.enabled = false
                presenter.view?.closeLoading()
                presenter.view?.showPhone(payType)
            } else {
                // The same payType and orderNo go back to retryPay, which raises timeout on each
                // call.
                presenter.retryPayFor(payType, orderNo)
            }
        }
    }

    /**
     * The other user's contacts, fetched again, go straight into the contact dialog.
     */
    class OthersInfoSubscriber(private val presenter: ProfilePresenter2, view: IView) : BaseObserver<PersonalOtherBean>(view) {
        override fun onNext(bean: PersonalOtherBean) {
            // Takes the presenter's context, which must be non-null, and passes wxDES and qqDES as
            // they arrive.
            PopupDialogs.showWxQqDialog(presenter.context!!, bean.data.wxDES, bean.data.qqDES)
        }
    }

    /**
     * The user is blacklisted: the profile closes.
     */
    class BlackSetSubscriber(private val presenter: ProfilePresenter2, private val coverUid: String, view: IView) :
        BaseObserver<BlackSetBean>(view) {
        override fun onNext(bean: BlackSetBean) {
            presenter.view?.hideLoading()
        }
    }

    /**
     * One free contact reveal was used up on the server.
     */
    class OthersFrequencySubscriber(private val presenter: ProfilePresenter2, private val coverUid: String,
                                    private val type: String, view: IView) : BaseObserver<ChangeTimesBean>(view) {
        override fun onNext(bean: ChangeTimesBean) {
            // Users above 60000000 get their account from the server only now.
            if (type == "3" && coverUid.toInt() > 60000000) {
                // Only type "3" reports can reach loadOtherInfo here, and through it the contact
                // dialog.
                presenter.loadOtherInfo(coverUid)
            }
        }
    }

    class LabelSetSubscriber(private val presenter: ProfilePresenter2, private val pdsuid: String, view: IView) :
        BaseObserver<LabelSetBean>(view) {
        override fun onNext(bean: LabelSetBean) {
            ToastUtils2.show("评价成功")
        }
    }

    /**
     * The visit is recorded; nothing shows.
     */
    class HistoryFootprintSubscriber(private val presenter: ProfilePresenter2, view: IView) : BaseObserver<HistoryFootBean>(view) {
        override fun onNext(bean: HistoryFootBean) {
        }
    }

    /**
     * After a membership purchase the profile is loaded again.
     */
    class VipRechargeSubscriber(private val presenter: ProfilePresenter2, view: IView) : BaseObserver<VipRechargeSuccessEvent>(view) {
        override fun onNext(event: VipRechargeSuccessEvent) {
            // Reloads with the id the view reports. Through OthersDataSubscriber, this also
            // records a new footprint.
            presenter.loadOthersData(presenter.view!!.getOtherUserId())
        }
    }

    /**
     * A WeChat payment made from this profile is checked with the server.
     */
    class WxPayResultSubscriber(private val presenter: ProfilePresenter2, view: IView) : BaseObserver<WxPayResultEvent>(view) {
        override fun onNext(event: WxPayResultEvent) {
            // Results for another pay form are ignored, so a payment started elsewhere triggers no
            // check here.
            if (event.payForm == presenter.view?.getPayForm()) {
                // Resetting to 1 gives this order the full run of retries in retryPay.
                presenter.timeout = 1L
                presenter.checkPay(event.payType, event.orderNo)
                // Loading closes as soon as the check is sent, not when the server answers.
                presenter.view!!.closeLoading()
            }
        }
    }
}
