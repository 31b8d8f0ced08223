/*
 * The DataManager requests here follow one pattern: a RequestData is stamped with the logged-in
 * dsuid, the call runs through RxUtils.ioMainTransformer and responseTransformer, and the reply
 * goes to an observer, usually an inner subscriber, that is kept through addSubscription. The list
 * loads share pageIndex, pageSize and currentType: loadDynamicList records the type, loadMore and
 * loadNextPage reuse it, and showPage and the list error handlers move or restore the page. Paying
 * runs as a loop of checkPay, CheckPaySubscriber and retryPayCheck, with timeout and enabled as
 * shared state. Each attachView subscribes three RxBus events.
 */
package com.gardavan.engagements.presenter

import android.annotation.SuppressLint
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.MainHomeView
import com.gardavan.engagements.base.view.UserInfoView2
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.ChangeTimesBean
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.model.bean.DynamictFabulousBean
import com.gardavan.engagements.model.bean.DynamictOperationBean
import com.gardavan.engagements.model.bean.DynamictSingleBean
import com.gardavan.engagements.model.bean.LianMaiDelBean
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RotarySowingBean
import com.gardavan.engagements.model.bean.RedPackageBean
import com.gardavan.engagements.model.bean.SayHelloBean
import com.gardavan.engagements.model.event.MainTwoRefreshEvent
import com.gardavan.engagements.model.event.ScrollToTopTwo
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver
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
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.reactivestreams.Subscription

/**
 * One presenter for two kinds of screen: the circle feeds (MainHomeView: likes, comments,
 * replies, paging, banner, contact reveal and pay checks) and the goddess authentication upload
 * (UserInfoView2). homeView and userInfoView give the attached view as the kind a call needs.
 */
class PersonalPresenter(private val dataManager: DataManager) : BasePresenter<IView>() {

    /**
     * Null when the attached view is not a MainHomeView. The feed subscribers call it with ?., so
     * their updates are dropped in that case, while showGfData uses !! and needs it.
     */
    val homeView: MainHomeView?
        get() = view as? MainHomeView

    /**
     * Null unless a UserInfoView2 is attached; PersonalInfoObserver reads it with !!.
     */
    val userInfoView: UserInfoView2?
        get() = view as? UserInfoView2

    /**
     * The pay-check retry timer, cancelled by CompletionSubscriber.
     */
    var disposable: Subscription? = null



    /**
     * Sends the goddess authentication: the wx number and App.sex2 go in the request, and the
     * image at url goes as multipart part file1. On success, GoddessAuthObserver refetches the
     * personal info.
     */
    fun uploadAuthentication(wxNum: String, url: String) {
        view!!.showLoading(false)
        val request = RequestData()
        request.dsuid = dataManager.loginInfo.data.dsuid
        request.sex = App.sex2
        request.wx = wxNum
        val params: HashMap<String, RequestBody> = HashMap()
        // url is used as a local file path.
        val file = File(url)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        params["file1"] = fileBody
        dataManager.goddessAuthentication(request, params).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer()).subscribeWith(GoddessAuthObserver(this, view!!)).also { addSubscription(it) }
    }

    /**
     * The reply goes to PersonalInfoObserver, which needs a UserInfoView2 attached.
     * GoddessAuthObserver also calls this after a successful authentication.
     */
    fun fetchPersonalInfo() {
        val request = RequestData()
        request.dsuid = dataManager.loginInfo.data.dsuid
        dataManager.fetchPersonalInfo(request).compose(RxUtils.ioMainTransformer())
            .compose(RxUtils.responseTransformer()).subscribeWith(PersonalInfoObserver(this, view!!)).also { addSubscription(it) }
    }


    /**
     * Holds the last type passed to loadDynamicList; loadMore and loadNextPage reuse it so paging
     * stays on the same feed.
     */
    private var currentType = 0
    private var pendingUserIds = ArrayList<String>()
    /**
     * The base stores the view first, and only then are the events subscribed, because the
     * subscribers are built with view!!; this happens again on every attach.
     */
    override fun attachView(view: IView) {
        super.attachView(view)
        subscribeEvents()
    }

    private fun subscribeEvents() {
        // Each subscriber is created first so the same object can be subscribed and then kept
        // through addSubscription.
        val scrollToTopSubscriber = ScrollToTopSubscriber(this, view!!)
        RxBus.instance.observeEvent(ScrollToTopTwo::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(scrollToTopSubscriber)
        addSubscription(scrollToTopSubscriber)

        val refreshSubscriber = MainTwoRefreshSubscriber(this, view!!)
        RxBus.instance.observeEvent(MainTwoRefreshEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(refreshSubscriber)
        addSubscription(refreshSubscriber)

        val mWxPayResultSubscriber = WxPayResultSubscriber3(this, view!!)
        RxBus.instance.observeEvent(WxPayResultEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(mWxPayResultSubscriber)
        addSubscription(mWxPayResultSubscriber)
    }

    /**
     * Also sends the user's headimgurl. On success, DynamicFabulousSubscriber reloads the post at
     * position through loadDynamicDetail.
     */
    fun praiseDynamic(data: RequestData, position: Int) {
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.headimgurl = dataManager.loginInfo.data.headimgurl
        val subscriber = this.DynamicFabulousSubscriber(data, position, view!!)
        dataManager.dynamictFabulous(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * DynamicOperateSubscriber keeps the caller's data and reads status and type from it after the
     * reply, so both must be set before this call.
     */
    fun operateDynamic(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.DynamicOperateSubscriber(data, position, view!!)
        dataManager.dynamictOperation(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Passes the caller's data and position on to ReplyDeleteObserver together with the reply.
     */
    fun deleteReply(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = ReplyDeleteObserver(this, data, position, view!!)
        dataManager.DynamictReplyDele(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Works like deleteReply, with DynamicReplySubscriber handling the reply.
     */
    fun replyDynamic(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = DynamicReplySubscriber(this, data, position, view!!)
        dataManager.dynamictReply(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }


    /**
     * Adds the user's name to the comment request; the reply goes to DynamicCommentDeleteObserver
     * with the data and position.
     */
    fun addComment(data: RequestData, position: Int) {
        view!!.showLoading(false)
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.name = dataManager.loginInfo.data.name
        val subscriber = DynamicCommentDeleteObserver(this, data, position, view!!)
        dataManager.dynamictComment(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Greets several users in one request. The ids are sent as a JSON array string in pdsuid with
     * type "1", so a list of "a" and "b" becomes the text ["a","b"]. Success only shows a toast.
     */
    private fun sendGreeting(pendingHandles: ArrayList<String>) {
        val requestData = RequestData()
        val gson = Gson()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.type = "1"
        val pdsuid = gson.toJson(pendingHandles)
        requestData.pdsuid = pdsuid
        val subscriber = this.SayHelloSubscriber(view!!)
        dataManager.sayHello(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * CallUserObserver receives the pdsuid along with the reply.
     */
    fun loadUserData(pdsuid: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.pdsuid = pdsuid
        val subscriber = CallUserObserver(this, pdsuid, view!!)
        dataManager.getUserData(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Fetches the other user's data by coverdsuid, and OthersInfoSubscriber opens the contact
     * dialog with it. OthersDataFrequencySubscriber calls this after a type "3" report.
     */
    fun loadOthersInfo(pdsuid: String) {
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

    /**
     * Sends the same getOthersData request as loadOthersInfo, but PersonalOtherObserver handles
     * the reply instead of the contact dialog.
     */
    fun loadOthersData(coverUid: String) {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.coverdsuid = coverUid
        val subscriber = PersonalOtherObserver(this, view!!)
        dataManager.getOthersData(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Reloads one post by rsid; DynamicDetailByRsidSubscriber puts its first item at position.
     * Likes and non-delete operations finish here.
     */
    fun loadDynamicDetail(rsid: String, position: Int) {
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

    /**
     * Both ids must be numeric strings, since toInt throws NumberFormatException otherwise, and an
     * empty saved id is replaced straight away. With 120 saved, rsid 98 keeps 120 and rsid 130
     * saves 130.
     */
    fun updateMaxDynamicId(rsid: String) {
        val maxDynamictId = dataManager.maxDynamictId
        // keep only the highest dynamic id seen so far
        if (maxDynamictId.isEmpty() || maxDynamictId.toInt() < rsid.toInt()) {
            dataManager.setMaxDynamicTid(rsid)
        }
    }

    /**
     * With no saved gfTime, the notices are shown as they are and the first release time is saved;
     * an empty list saves nothing, so the next load takes this branch again. gfdata must be
     * non-null on every path, because it is read with !!. For example, with 500 saved, a first
     * item of 500 hides the notices, while a first item of 600 shows them and saves 600.
     */
    private fun showGfData(bean: MainHomeBean) {
        if (StringUtils.isEmpty(dataManager.gfTime)) {
            homeView!!.setGfDataInfo(bean.data?.gfdata!!)
            if (bean.data?.gfdata!!.isNotEmpty()) {
                dataManager.saveGfTime(bean.data?.gfdata!![0].releasetime.toString())
            }
        } else {
            // show the notices again only when the newest release time differs from the saved one
            if (bean.data?.gfdata!!.isNotEmpty()) {
                if (bean.data?.gfdata!![0].releasetime.toString() == dataManager.gfTime) {
                    homeView?.setGfDataGone()
                } else {
                    homeView!!.setGfDataInfo(bean.data?.gfdata!!)
                    dataManager.saveGfTime(bean.data?.gfdata!![0].releasetime.toString())
                }
            } else {
                homeView?.setGfDataGone()
            }
        }
    }

    /**
     * Starts checking one order. enabled is set before the request, CheckPaySubscriber clears it
     * when the status is paid, and retryPayCheck sets it again when it gives up. out_trade_no
     * carries orderNo, while coverUid and payType only travel to the subscriber for payResult.
     */
    @SuppressLint("CheckResult")
    fun checkPay(coverUid: String, payType: String, orderNo: String) {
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

    /**
     * Counts one more attempt in timeout and gives up once the count passes 4, showing a failure
     * toast and closing loading. Otherwise an interval that ticks every second starting at 0 is
     * cut to timeout ticks, so it completes about timeout minus 1 seconds later, and
     * CompletionSubscriber receives the ticks and the completion. Starting from timeout 1, the
     * next calls wait 1, 2 and 3 seconds, and the call that raises the count to 5 stops.
     */
    @SuppressLint("CheckResult")
    private fun retryPayCheck(coverUid: String, payType: String, orderNo: String) {
        timeout++
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = true
            return
        }
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .share()
                .take(timeout)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(CompletionSubscriber(this, coverUid, payType, orderNo))
    }

    /**
     * Loads one page of a feed by type. Type 1 calls appointmentDynamicGet with lbs, and its
     * subscriber also shows the official notices; type 2 makes the same call without lbs; type 3
     * calls getDynamicList; type 4 calls dynamictDetail with lbs and sets no page fields here. Any
     * other type only stores currentType and sends nothing.
     */
    fun loadDynamicList(type: Int, data: RequestData) {
        currentType = type
        when (type) {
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
            4 -> {
                data.dsuid = dataManager.loginInfo.data.dsuid
                data.lbs = dataManager.lbs
                val subscriber = this.DynamicListSubscriber(view!!)
                dataManager.dynamictDetail(data)
                        .compose(RxUtils.ioMainTransformer())
                        .compose(RxUtils.responseTransformer())
                        .subscribe(subscriber)
                addSubscription(subscriber)
            }
        }
    }


    /**
     * Restarts the current feed at page 1 with load-more enabled; showPage then replaces the list
     * because pageIndex is 1.
     */
    fun loadMore(data: RequestData) {
        homeView?.canLoadMore(true)
        pageIndex = 1
        loadDynamicList(currentType, data)
    }

    /**
     * pageIndex goes up before the request, and the list subscribers' onError lowers it again if
     * that page fails.
     */
    fun loadNextPage(data: RequestData) {
        this.pageIndex++
        loadDynamicList(currentType, data)
    }


    /**
     * Sends lianMaiDele for the user; beyond BaseObserver's handling, the reply is not used.
     */
    fun deleteConnect() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.LianMaiDeleSubscriber(view!!)
        dataManager.lianMaiDele(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)

    }

    /**
     * Fetches the rotarySowing content and hands it to the view's banner through
     * RotarySowingSubscriber.
     */
    fun unsubscribe() {
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        val subscriber = this.RotarySowingSubscriber(view!!)
        dataManager.rotarySowing(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Sends content to targetId as a private RongIM text message. The send callbacks are empty, so
     * neither success nor failure is reported.
     */
    private fun sendMessage2(targetId: String, content: String) {
        val textMessage = TextMessage.obtain(content)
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

    /**
     * Opens the greeting chat with targetId and name, then records a private-chat event with the
     * source "动态".
     */
    private fun openConversation(targetId: String, name: String) {
        ConversationActivity.startSayHelloChat(context!!, targetId, name)
        EventTracker.trackPrivateChat(context!!, "动态")
    }

    /**
     * Returns without a dialog when PopupDialogs.showSocialRiskDialogIfNeeded returns true for
     * argument 2. Otherwise it opens the red packet dialog at 8/9 of the screen width, so 1080 px
     * gives 960 px; the dialog can be cancelled with back or a touch outside it.
     */
    fun showRedPacketDialog(pdsuid: String, rsid: String, type: Int, name: String, headImg: String, redNum: String, redMoney: String) {
        if (PopupDialogs.showSocialRiskDialogIfNeeded(context!!, 2)) {
            return
        }
        val redPacketDialog: BaseDialog = ShareHost(this, name, headImg, pdsuid, rsid, redNum, redMoney, type, context, R.layout.dialog_red_packet)
        redPacketDialog.setCancelable(true)
        redPacketDialog.setCanceledOnTouchOutside(true)
        redPacketDialog.window.setWindowAnimations(R.style.show_dialog_anim)
        redPacketDialog.setWidth(DisplayUtils.getScreenWidth(context) * 8 / 9)
        redPacketDialog.show()
    }

    /**
     * 领红包 (tid circlesRedEnvelopesReceive) of the post rsid; position comes back with the result.
     */
    fun getRedPackage(rsid: String, position: Int = 0) {
        // lbs is sent with the claim. RedPackageSubscriber shows the received amount in a toast,
        // or no amount when receiveMoney is null, and passes rsid and position back to the view;
        // position defaults to 0.
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.rsid = rsid
        data.lbs = dataManager.lbs
        val subscriber = RedPackageSubscriber(rsid, position, view!!)
        dataManager.circlesRedEnvelopesReceive(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(subscriber)
        addSubscription(subscriber)
    }

    /**
     * Sends a frequency operation for coverUid with rptype chosen by type: "1", "2" and "3" each
     * map to one value below, and any other type is still sent but without an rptype.
     */
    fun reportDynamic(coverUid: String, type: String) {
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        data.pdsuid = coverUid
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
        if (mWxPayResultSubscriber != null)
            mWxPayResultSubscriber!!.cancel()
        super.detachView()
    }

    /**
     * The packet was opened: the screen plays the coin sound and reloads the post.
     */
    inner class RedPackageSubscriber(private val rsid: String, private val position: Int, view: IView) :
        BaseObserver<RedPackageBean>(view) {
        override fun onNext(bean: RedPackageBean) {
            ToastUtils2.show("领取成功 ${bean.data?.receiveMoney ?: ""}元")
            homeView?.getRedPackageSuccess(rsid, position)
        }
    }

    /**
     * Shows one page of the feed: page 1 replaces the list, later pages are appended; a short
     * page is the last one.
     */
    private fun showPage(list: List<MainHomeBean.Data>) {
        // On page 1 the view gets a fresh ArrayList copy of the page; on later pages it gets the
        // list itself.
        if (pageIndex == 1) {
            homeView?.refreshData(ArrayList(list))
        } else {
            homeView?.loadData(list)
        }
        // finishRequest completes a load-more, so the end of the list is marked after it.
        homeView?.finishRequest()
        // A full page keeps load-more on: with pageSize 10, a page of 10 items leaves it on and a
        // page of 7 turns it off.
        homeView?.canLoadMore(list.size >= pageSize)
    }

    /**
     * The like changed the post: it is loaded again for its row.
     */
    inner class DynamicFabulousSubscriber(private val data: RequestData, private val position: Int, view: IView) :
        BaseObserver<DynamictFabulousBean>(view) {
        override fun onNext(bean: DynamictFabulousBean) {
            // Only rsid is taken from the request data.
            loadDynamicDetail(data.rsid, position)
        }
    }

    /**
     * Pause/resume and promote reload the post; a deleted post (status "2") leaves the list.
     */
    inner class DynamicOperateSubscriber(private val data: RequestData, private val position: Int, view: IView) :
        BaseObserver<DynamictOperationBean>(view) {
        override fun onNext(bean: DynamictOperationBean) {
            ToastUtils2.show(bean.msg)
            // Either field set to "2" removes the row; for example, status "1" with type "1"
            // reloads the post instead.
            if (data.status == "2" || data.type == "2") {
                homeView?.dynamictDelete(position)
            } else {
                loadDynamicDetail(data.rsid, position)
            }
        }
    }

    inner class SayHelloSubscriber(view: IView) : BaseObserver<SayHelloBean>(view) {
        override fun onNext(bean: SayHelloBean) {
            ToastUtils2.show("打招呼成功")
        }
    }

    /**
     * The other user's contacts, fetched again, go straight into the contact dialog.
     */
    inner class OthersInfoSubscriber(view: IView) : BaseObserver<PersonalOtherBean>(view) {
        override fun onNext(bean: PersonalOtherBean) {
            // wxDES and qqDES go into the dialog exactly as they arrive; context!! throws when the
            // presenter has no context.
            PopupDialogs.showWxQqDialog(context!!, bean.data.wxDES, bean.data.qqDES)
        }
    }

    /**
     * The reloaded post replaces its row.
     */
    inner class DynamicDetailByRsidSubscriber(private val position: Int, view: IView) : BaseObserver<DynamictSingleBean>(view) {
        override fun onNext(bean: DynamictSingleBean) {
            // An empty or null data list returns without touching the row.
            val item = bean.data?.firstOrNull() ?: return
            homeView?.dynamictChange(position, item)
        }
    }

    /**
     * Status "1" is a paid order: the screen shows what was bought. Otherwise the check is tried
     * again after a pause.
     */
    inner class CheckPaySubscriber(private val coverUid: String, private val payType: String,
                                   private val orderNo: String, view: IView) : BaseObserver<CheckPayBean>(view) {
        override fun onNext(bean: CheckPayBean) {
            // Any status other than "1" counts as unpaid and goes to retryPayCheck, which raises
            // timeout and may give up.
            if (bean.data.status == "1") {
                enabled = false
                homeView?.closeLoading()
                homeView?.payResult(coverUid, payType)
            } else {
                retryPayCheck(coverUid, payType, orderNo)
            }
        }
    }

    /**
     * 约会动态 (tid AppointmentDynamicGet) without the official notices.
     */
    open inner class AppointmentDynamicSubscriber(view: IView) : BaseObserver<MainHomeBean>(view) {
        override fun onNext(bean: MainHomeBean) {
            // Reads the qqdata list; a null list is shown as an empty page, which turns load-more
            // off.
            showPage(bean.data?.qqdata ?: ArrayList())
        }

        /**
         * After a failed later page, lowers pageIndex so the next request asks for the same page
         * again, and ends the view's request state; page 1 stays at 1.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if (pageIndex > 1) pageIndex--
            homeView?.finishRequest()
        }
    }

    /**
     * The circle feed near the user, with the official notices on top.
     */
    inner class AppointmentLbsSubscriber(view: IView) : AppointmentDynamicSubscriber(view) {
        /**
         * showGfData runs first and needs a MainHomeView, because it uses homeView!!.
         */
        override fun onNext(bean: MainHomeBean) {
            showGfData(bean)
            super.onNext(bean)
        }
    }

    /**
     * A user's own dynamics, or one post's detail.
     */
    inner class DynamicListSubscriber(view: IView) : BaseObserver<DynamictSingleBean>(view) {
        override fun onNext(bean: DynamictSingleBean) {
            // Both type 3 pages and type 4 detail arrive here; a null list is shown as an empty
            // page.
            showPage(bean.data ?: ArrayList())
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // Uses the same rollback as AppointmentDynamicSubscriber: a failed page above 1 is
            // requested again next time.
            if (pageIndex > 1) pageIndex--
            homeView?.finishRequest()
        }
    }

    inner class LianMaiDeleSubscriber(view: IView) : BaseObserver<LianMaiDelBean>(view) {
        override fun onNext(bean: LianMaiDelBean) {
        }
    }

    inner class RotarySowingSubscriber(view: IView) : BaseObserver<RotarySowingBean>(view) {
        override fun onNext(bean: RotarySowingBean) {
            // The whole bean is handed to the view; nothing is read from it here.
            homeView?.updateBannerContent(bean)
        }
    }

    /**
     * One free contact reveal was used up on the server.
     */
    inner class OthersDataFrequencySubscriber(private val type: String, private val coverUid: String, view: IView) :
        BaseObserver<ChangeTimesBean>(view) {
        /**
         * The && stops before toInt unless type is "3", so only a type "3" report needs a numeric
         * coverUid; "70000001" loads the contacts and "50000000" does not.
         */
        override fun onNext(bean: ChangeTimesBean) {
            // Users above 60000000 get their account from the server only now.
            if (type == "3" && coverUid.toInt() > 60000000) {
                loadOthersInfo(coverUid)
            }
        }
    }
}
