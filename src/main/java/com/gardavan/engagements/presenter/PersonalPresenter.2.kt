package com.gardavan.engagements.presenter

import android.annotation.SuppressLint
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.MainHomePresenter
import com.gardavan.engagements.base.view.MainHomeView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.MainTwoRefreshEvent
import com.gardavan.engagements.model.event.ScrollToTopTwo
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.widget.BaseDialog
import com.google.gson.Gson
import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

class PersonalPresenter(private val dataManager: DataManager) : BasePresenter<MainHomeView>(), MainHomePresenter {

    private var currentType = 0
    private var pendingUserIds = ArrayList<String>()
    /**
     * Subscribing after super.attachView is needed because subscribeEvents dereferences view with
     * !!.
     */
    override fun attachView(view: MainHomeView) {
        super.attachView(view)
        subscribeEvents()
    }

    /**
     * Each bus subscriber is added with addSubscription, the same way as the request subscribers.
     */
    private fun subscribeEvents() {
        val scrollToTopSubscriber = this.ScrollToTopSubscriber(view!!)
        RxBus.default.toFlowable(ScrollToTopTwo::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(scrollToTopSubscriber)
        addSubscription(scrollToTopSubscriber)

        val refreshSubscriber = this.MainTwoRefreshSubscriber(view!!)
        RxBus.default.toFlowable(MainTwoRefreshEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(refreshSubscriber)
        addSubscription(refreshSubscriber)

        val mWxPayResultSubscriber = this.WxPayResultSubscriber3(view!!)
        RxBus.default.toFlowable(WxPayResultEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(mWxPayResultSubscriber)
        addSubscription(mWxPayResultSubscriber)
    }

    override fun praiseDynamic(data: RequestData, position: Int) {
        // These calls write the logged-in user's fields into the caller's RequestData object
        // instead of a copy.
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.headimgurl = dataManager.loginInfo.data.headimgurl
        val subscriber = this.DynamicFabulousSubscriber(data, position, view!!)
        dataManager.dynamictFabulous(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun operateDynamic(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.DynamicOperateSubscriber(data, position, view!!)
        dataManager.dynamictOperation(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun deleteReply(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.ReplyDeleteObserver(data, position, view!!)
        dataManager.DynamictReplyDele(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun replyDynamic(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.DynamicReplySubscriber(data, position, view!!)
        dataManager.dynamictReply(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }


    override fun addComment(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        // A comment also carries the user's name, which the other actions here do not add.
        data.name = dataManager.loginInfo.data.name
        val subscriber = this.DynamicCommentDeleteObserver(data, position, view!!)
        dataManager.dynamictComment(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    private fun sendGreeting(pendingHandles: ArrayList<String>) {
        val requestData = RequestData()
        val gson = Gson()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.type = "1"
        // The ids are sent as one JSON array string. For example, ["a","b"] becomes the text
        // ["a","b"] in pdsuid.
        val pdsuid = gson.toJson(pendingHandles)
        requestData.pdsuid = pdsuid
        val subscriber = this.SayHelloSubscriber(view!!)
        dataManager.sayHello(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun loadUserData(pdsuid: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.pdsuid = pdsuid
        val subscriber = CallUserObserver(pdsuid, view!!)
        dataManager.getUserData(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * This uses the same getOthersData request as loadOthersData. The two differ only in which
     * subscriber handles the result.
     */
    override fun loadOthersInfo(pdsuid: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.coverdsuid = pdsuid
        val subscriber = this.OthersInfoSubscriber(view!!)
        dataManager.getOthersData(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun loadOthersData(coverUid: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.coverdsuid = coverUid
        val subscriber = this.PersonalOtherObserver(view!!)
        dataManager.getOthersData(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun loadDynamicDetail(rsid: String, position: Int) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.rsid = rsid
        val subscriber = this.DynamicDetailByRsidSubscriber(position, view!!)
        dataManager.dynamictDetail(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    override fun updateMaxDynamicId(rsid: String) {
        val maxDynamictId = dataManager.maxDynamictId
        // keep only the highest dynamic id seen so far
        if (maxDynamictId.isEmpty() || maxDynamictId.toInt() < rsid.toInt()) {
            dataManager.setMaxDynamicTid(rsid)
        }
    }

    private fun showGfData(bean: MainHomeBean) {
        // With no saved time, the notices are always shown, even when the list is empty. A time is
        // saved only when there is a first item. The !! on gfdata throws if data or gfdata is
        // null.
        if (StringUtils.isEmpty(dataManager.gfTime)) {
            view!!.setGfDataInfo(bean.data?.gfdata!!)
            if (bean.data?.gfdata!!.isNotEmpty()) {
                dataManager.saveGfTime(bean.data?.gfdata!![0].releasetime.toString())
            }
        } else {
            // show the notices again only when the newest release time differs from the saved one
            if (bean.data?.gfdata!!.isNotEmpty()) {
                // Only the first item's releasetime is compared, so the list is taken to be newest
                // first.
                if (bean.data?.gfdata!![0].releasetime.toString() == dataManager.gfTime) {
                    view?.setGfDataGone()
                } else {
                    view!!.setGfDataInfo(bean.data?.gfdata!!)
                    dataManager.saveGfTime(bean.data?.gfdata!![0].releasetime.toString())
                }
            } else {
                view?.setGfDataGone()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun checkPay(coverUid: String, payType: String, orderNo: String) {
        // enabled is set to true before the request, and the give-up path in retryPayCheck sets it
        // to true again.
        enabled = true
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.out_trade_no = orderNo
        val subscriber = this.CheckPaySubscriber(coverUid, payType, orderNo, view!!)
        dataManager.checkPay(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    @SuppressLint("CheckResult")
    private fun retryPayCheck(coverUid: String, payType: String, orderNo: String) {
        // Each call counts one more attempt in the shared timeout counter. After the fifth call it
        // gives up: it shows the toast, closes the loading view and sets enabled back to true.
        timeout++
        if (timeout > 4) {
            ToastUtils2.showToast("支付失败")
            view!!.closeLoading()
            enabled = true
            return
        }
        // The interval emits its first tick at once and then one per second, and take(timeout)
        // stops it after timeout ticks. On the third attempt, timeout is 3, so ticks arrive at 0,
        // 1 and 2 seconds and the stream completes at about 2 seconds. Later attempts wait longer.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .share()
                .take(timeout)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(CompletionSubscriber(coverUid, payType, orderNo))
    }

    override fun loadDynamicList(type: Int, data: RequestData) {
        // currentType is stored before the switch, so loadMore and loadNextPage reuse it. Types
        // other than 1 to 4 send nothing, and so does the initial 0.
        currentType = type
        when (type) {
            // Types 1 and 2 both call appointmentDynamicGet. Only type 1 adds the location.
            1 -> {
                data.dsuid = dataManager.loginInfo.data.dsuid
                data.lbs = dataManager.lbs
                data.page = pageIndex
                data.pageSize = pageSize
                val subscriber = this.AppointmentLbsSubscriber(view!!)
                dataManager.appointmentDynamicGet(data)
                        .compose(RxUtils.ioMainTransformer())
                        .compose(RxUtils.responseTransformer())
                        .subscribe(subscriber)
                addSubscription(subscriber)
            }
            2 -> {
                data.dsuid = dataManager.loginInfo.data.dsuid
                data.page = pageIndex
                data.pageSize = pageSize
                val subscriber = this.AppointmentDynamicSubscriber(view!!)
                dataManager.appointmentDynamicGet(data)
                        .compose(RxUtils.ioMainTransformer())
                        .compose(RxUtils.responseTransformer())
                        .subscribe(subscriber)
                addSubscription(subscriber)
            }
            3 -> {
                data.dsuid = dataManager.loginInfo.data.dsuid
                data.page = pageIndex
                data.pageSize = pageSize
                val subscriber = this.DynamicListSubscriber(view!!)
                dataManager.getDynamicList(data)
                        .compose(RxUtils.ioMainTransformer())
                        .compose(RxUtils.responseTransformer())
                        .subscribe(subscriber)
                addSubscription(subscriber)
            }
            // The detail request carries the location but no paging fields.
            4 -> {
                data.dsuid = dataManager.loginInfo.data.dsuid
                data.lbs = dataManager.lbs
                val subscriber = this.DynamicDetailSubscriber(view!!)
                dataManager.dynamictDetail(data)
                        .compose(RxUtils.ioMainTransformer())
                        .compose(RxUtils.responseTransformer())
                        .subscribe(subscriber)
                addSubscription(subscriber)
            }
        }
    }


    override fun loadMore(data: RequestData) {
        view?.canLoadMore(true)
        // This resets paging to the first page and turns loading more back on, so it acts as a
        // refresh.
        pageIndex = 1
        loadDynamicList(currentType, data)
    }

    override fun loadNextPage(data: RequestData) {
        // pageIndex is incremented before the request is built, so the request asks for the next
        // page.
        this.pageIndex++
        loadDynamicList(currentType, data)
    }


    override fun deleteConnect() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.LianMaiDeleSubscriber(view!!)
        dataManager.lianMaiDele(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)

    }

    override fun unsubscribe() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.RotarySowingSubscriber(view!!)
        dataManager.rotarySowing(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    private fun sendMessage2(targetId: String, content: String) {
        val textMessage = TextMessage.obtain(content)
        // The text is also passed as the push content, and push data is null. All send callbacks
        // are empty, so the result is not reported.
        RongIM.getInstance().sendMessage(
                Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage),
                content, null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {

                    }

                    override fun onSuccess(message: Message) {

                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

                    }

                })
    }

    private fun openConversation(targetId: String, name: String) {
        ConversationActivity.startSayHelloChat(context!!, targetId, name)
        EventTracker.trackPrivateChat(context!!, "动态")
    }

    override fun showRedPacketDialog(pdsuid: String, rsid: String, type: Int, name: String, headImg: String, redNum: String, redMoney: String) {
        // When the risk dialog is shown, it takes the place of the red packet dialog.
        if (PopupDialogs.showSocialRiskDialogIfNeeded(context!!, 2)) {
            return
        }
        val redPacketDialog: BaseDialog = ShareHost(this, name, headImg, pdsuid, rsid, redNum, redMoney, type, context, R.style.dialog_custom)
        redPacketDialog.setCancelable(true)
        redPacketDialog.setCanceledOnTouchOutside(true)
        redPacketDialog.window.setWindowAnimations(R.style.show_dialog_anim)
        // Integer arithmetic: a 1080-pixel screen gives 1080 * 8 / 9 = 960.
        redPacketDialog.setWidth(DisplayUtils.getScreenWidth(context) * 8 / 9)
        redPacketDialog.show()
    }

    override fun reportDynamic(coverUid: String, type: String) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.pdsuid = coverUid
        // Only types "1", "2" and "3" set rptype. Any other type still sends the request, with
        // rptype left unset.
        when (type) {
            "1" -> data.rptype = "Albumf"
            "2" -> data.rptype = "Photof"
            "3" -> data.rptype = "Privatechatf"
        }
        val subscriber = this.OthersDataFrequencySubscriber(type, coverUid, view!!)
        dataManager.getOthersDataFrequencyoperation(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    var mWxPayResultSubscriber: Subscription? = null

    override fun detachView() {
        // This is cancelled before super.detachView runs. The null check covers the case where it
        // was never set.
        if (mWxPayResultSubscriber != null)
            mWxPayResultSubscriber!!.cancel()
        super.detachView()
    }
}
