/*
 * Runs the logic behind a private chat screen: it sends the account's requests to DataManager,
 * reacts to app-wide RxBus events, and drives the RongIM conversation settings. Each network call
 * builds a RequestData with the own dsuid from the login info and, in most calls, the partner id
 * read from view.getGiftTitle(). The call passes through the io-to-main and response transformers
 * and ends in a nested observer that holds this presenter and the view. Every such disposable goes
 * to addSubscription. attachView must run before any other call, because the requests and the
 * event subscriptions dereference view with !!. Counters and per-partner send times feed
 * handleChatMsgSent, which can request a fast gift; the send times live in the companion object,
 * so every presenter instance shares them.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.IView
import com.gardavan.engagements.base.view.GiftPresenter2
import com.gardavan.engagements.base.view.GiftView2
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.BlackSetBean
import com.gardavan.engagements.model.bean.CheckPayBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.QueryNotBroadcastBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.ChatMsgSentEvent
import com.gardavan.engagements.model.event.GetNoOnlineMsgEvent
import com.gardavan.engagements.model.event.GiftOrderAnimaEvent
import com.gardavan.engagements.model.event.ImageErrorVipEvent
import com.gardavan.engagements.model.event.ManCanChatEvent
import com.gardavan.engagements.model.event.ManVoiceErrorVipEvent
import com.gardavan.engagements.model.event.ReceiveGiftEvent
import com.gardavan.engagements.model.event.RongExtensionChangeEvent
import com.gardavan.engagements.model.event.SinglePictureSeeEvent
import com.gardavan.engagements.model.event.VipRechargeSuccessEvent
import com.gardavan.engagements.model.event.VoiceMessageClickEvent
import com.gardavan.engagements.model.event.VoiceRobotTimeEvent
import com.gardavan.engagements.model.event.WomanCheckGoddessEvent
import com.gardavan.engagements.model.event.WomanCheckRealEvent
import com.gardavan.engagements.model.event.WomanMessageGetWxEvent
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.BaseObserver
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

/**
 * Nested observer classes call back through presenter.view, so they stop affecting the screen once
 * the view is detached, unless they dereference it with !!.
 */
class ChatPresenter : BasePresenter<GiftView2>, GiftPresenter2 {
    private val dataManager: DataManager
    /**
     * This and secondDisposable are cancelled in detachView before the base detach runs; they are
     * checked for null first because either may be unset.
     */
    var firstDisposable: Subscription? = null
    var secondDisposable: Subscription? = null
    /**
     * When true, a member's sends are no longer timed by handleChatMsgSent unless
     * sendBypassEnabled is on.
     */
    var limitReached = false
    /**
     * The width of the window, in seconds, that handleChatMsgSent counts sends over; it is
     * compared as intervalSeconds * 1000 against the age of each recorded time.
     */
    var intervalSeconds = 0
    /**
     * The send count inside the window that triggers sendFastGift(true); at the default 0, any
     * send that passes the guard triggers it, since count >= 0 holds.
     */
    var maxMessageCount = 0
    /**
     * uid of the blurred picture whose pay page was opened last; SinglePictureSubscriber unlocks it.
     */
    var pictureMessageUid = ""

    constructor(dataManager: DataManager) : super() {
        this.dataManager = dataManager
    }

    /**
     * super.attachView runs first so that view is set before subscribeToEvents passes view!! to
     * every observer.
     */
    override fun attachView(view: GiftView2) {
        super.attachView(view)
        subscribeToEvents()
    }

    /**
     * Both Subscriptions are cancelled while the view is still attached, and only then does the
     * base class detach it.
     */
    override fun detachView() {
        if (firstDisposable != null) {
            firstDisposable!!.cancel()
        }
        if (secondDisposable != null) {
            secondDisposable!!.cancel()
        }
        super.detachView()
    }

    /**
     * Called only from autoChatCheck; the result goes to ChatRequestSubscriber.
     */
    private fun requestChatStatus() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        // getGiftTitle() is used as the partner's id; the !! throws if the view is already
        // detached.
        requestData.pdsuid = view?.getGiftTitle()!!
        val disposable: Disposable =
            dataManager.chatRequest(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ChatRequestSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    fun loadNoOnlineMessages() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = view?.getGiftTitle()!!
        // The name sent depends on App.sex2: for "1" it is the conversation title, otherwise the
        // own name from App.userInfo.
        requestData.sex = App.sex2
        if (requestData.sex == "1") {
            requestData.name = ConversationActivity.title!!
        } else {
            requestData.name = App.userInfo.name
        }
        val disposable: Disposable =
            dataManager.getNoOnlineMsg(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(NoOnlineMsgSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Sends only the own dsuid; VipRechargeSubscriber calls this again after a membership purchase
     * so the profile shows the new state.
     */
    fun loadSelfInfo() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        val disposable: Disposable =
            dataManager.fetchPersonalInfo(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PersonalInfoSubscriber2(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Loads the partner's profile using the gift title as coverdsuid; OthersDataSubscriber passes
     * bean.data to showPersonalInfo.
     */
    private fun loadPartnerData() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = view?.getGiftTitle()!!
        val disposable: Disposable =
            dataManager.getOthersData(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(OthersDataSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Registers one observer per event type on the RxBus, each moved to the main thread and handed
     * this presenter and the view. Reusing the single disposable variable is fine because each
     * value is passed to addSubscription before it is overwritten. Calling this twice would
     * register every observer twice.
     */
    private fun subscribeToEvents() {
        var disposable: Disposable =
            RxBus.instance.observeEvent(WomanCheckGoddessEvent::class.java)
                .compose(RxUtils.ioMainTransformer())
                .subscribeWith(WomanCheckGoddessSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(WomanCheckRealEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(WomanCheckRealObserver(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(WomanMessageGetWxEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(WomanMessageGetWxObserver(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(WxPayResultEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(WxPayResultObserverX(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(VoiceMessageClickEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(VoiceClickSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(ManVoiceErrorVipEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(ManVoiceErrorSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(ImageErrorVipEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(ImageErrorVipSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(ChatMsgSentEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(ChatMsgSentSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        // An instance is created here only to read its class; the resulting type is the same as
        // ManCanChatEvent::class.java.
        disposable = RxBus.instance.observeEvent(ManCanChatEvent()::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(ManCanChatSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(VipRechargeSuccessEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(VipRechargeSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(VoiceRobotTimeEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(VoiceRobotTimeObserver(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(GetNoOnlineMsgEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(GetNoOnlineMsgObserver(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(GiftOrderAnimaEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(GiftOrderAnimaSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(ReceiveGiftEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(ReceiveGiftSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(RongExtensionChangeEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(RongExtensionChangeSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
        disposable = RxBus.instance.observeEvent(SinglePictureSeeEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(SinglePictureSubscriber(
                this,
                view!!
            ))
        addSubscription(disposable)
    }

    /**
     * The branches are checked in order, so the first match wins. For example, authentication "1"
     * with a null newauthentication gives 2 even when goddessStatus is "0", and authentication "0"
     * gives 1. Only types 1 and 2 open a dialog; 0 and 3 show nothing.
     */
    fun showAuthDialog() {
        val type: Int
        if (App.userInfo.authentication == "1" && App.userInfo.newauthentication == null) {
            type = 2
        } else if (App.userInfo.authentication == "0") {
            type = 1
        } else if (App.userInfo.authentication == "1" && App.userInfo.goddessStatus == "0") {
            type = 3
        } else {
            type = 0
        }
        if (type != 0 && type != 3) {
            PopupDialogs.showIndexedDialog(
                type,
                context!!,
                AuthDialogCallback(this)
            )
        }
    }

    /**
     * Asks for the images exchanged with the partner named by the gift title;
     * ChatImgDataSubscriber handles the reply.
     */
    fun loadChatImages() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = view?.getGiftTitle()!!
        val disposable: Disposable =
            dataManager.chatImgData(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ChatImgDataSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * UserMessageBroadcastSubscriber receives the list; scheduleNotBroadcastRemind and
     * deleteNotBroadcast work on the same kind of entry.
     */
    fun loadNotBroadcast() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = view?.getGiftTitle()!!
        val disposable: Disposable =
            dataManager.queryNotBroadcast(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(UserMessageBroadcastSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Sends only the own dsuid, so the answer does not depend on the current partner.
     */
    fun checkIfChat() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        val disposable: Disposable =
            dataManager.ifChat(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(IfChatSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    // Gives up with a toast after more than four attempts
    fun retryPayCheck(payStatus: String, outTradeNo: String) {
        // timeout counts calls across the whole payment check and is not reset here. The first
        // four calls each start a timer; the fifth shows the failure toast, closes loading and
        // sets enabled back to true.
        timeout = timeout + 1
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = true
            return
        }
        // interval(0, 1) emits at once and then every second, and take(timeout) caps it. On the
        // third call, for example, PayRetryTask gets ticks at 0, 1 and 2 seconds.
        Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop().take(
            timeout
        ).compose(RxUtils.ioMainTransformer()).subscribe(
            PayRetryTask(
                this,
                payStatus,
                outTradeNo
            )
        )
    }

    /**
     * Shows loading before the request; CoverDataSubscriber handles the reply for the given user
     * rather than the current partner.
     */
    fun loadOtherUserData(coverUid: String) {
        this.view?.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = coverUid
        val disposable: Disposable =
            dataManager.getOthersData(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(CoverDataSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * type and messageUid go with the request, so UserIfVoiceSubscriber can tie the answer to a
     * single voice message.
     */
    fun checkVoicePermission(type: String, messageUid: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = this.view?.getGiftTitle().toString()
        requestData.type = type
        requestData.messgeUid = messageUid
        val disposable: Disposable =
            dataManager.userIfVoice(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(UserIfVoiceSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Sets enabled to true and hands payType and orderNo to CheckPaySubscriber, so any retry
     * through retryPayCheck checks the same order again.
     */
    fun verifyPayment(payType: String, orderNo: String) {
        enabled = true
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.out_trade_no = orderNo
        val disposable: Disposable =
            dataManager.checkPay(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(CheckPaySubscriber(
                    this,
                    payType,
                    orderNo,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Only the own dsuid and sex go to the server; targetId and userName are held by
     * HelloConfigSubscriber for use once the config arrives.
     */
    fun sayHello(targetId: String, userName: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.sex = App.userInfo.sex
        val disposable: Disposable =
            dataManager.sayHelloConfig(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(HelloConfigSubscriber(
                    this,
                    targetId,
                    userName,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Removes one entry, by its out_trade_no, for the current partner.
     */
    fun deleteNotBroadcast(outTradeNo: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = view?.getGiftTitle()!!
        requestData.out_trade_no = outTradeNo
        val disposable: Disposable =
            dataManager.deleNotBroadcast(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(DeleteNotBroadcastSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * The loading shown here is closed by BlackSetSubscriber on success.
     */
    fun blockUser(coverUid: String) {
        view!!.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = coverUid
        val disposable: Disposable =
            dataManager.blackSet(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(BlackSetSubscriber(
                    this,
                    coverUid,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * Hits the same endpoint as loadPartnerData, but for an explicit id and with
     * OthersDataFetchSubscriber as the handler.
     */
    fun loadOtherUserInfo(pdsuid: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.coverdsuid = pdsuid
        val disposable: Disposable =
            dataManager.getOthersData(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(OthersDataFetchSubscriber(
                    this,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * isTimed is passed to GiftListSubscriber unchanged; handleChatMsgSent passes true.
     */
    fun sendFastGift(isTimed: Boolean) {
        val requestData = RequestData()
        // The sender comes from App.dsuid2 rather than from the login info, which the other
        // requests use.
        requestData.dsuid = App.dsuid2
        val disposable: Disposable =
            dataManager.fastGiftGivin(requestData).compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(GiftListSubscriber(
                    this,
                    isTimed,
                    view!!
                ))
        addSubscription(disposable)
    }

    /**
     * An empty list starts no timer. Otherwise one tick fires per entry: the first after 2
     * seconds, then one every 4 seconds. With 3 entries, GiftSubscriber gets ticks at 2, 6 and 10
     * seconds.
     */
    fun scheduleNotBroadcastRemind(notBroadcastList: ArrayList<QueryNotBroadcastBean.Data>) {
        if (notBroadcastList.size > 0) {
            Flowable.interval(2, 4, TimeUnit.SECONDS).onBackpressureDrop().take(
                notBroadcastList.size.toLong()
            ).compose(RxUtils.ioMainTransformer()).subscribe(
                GiftSubscriber(this, notBroadcastList)
            )
        }
    }

    /**
     * true maps to NOTIFY and false to DO_NOT_DISTURB; the callback also gets the requested flag.
     */
    fun setConversationNotify(conversationType: Conversation.ConversationType, targetId: String, isNotify: Boolean) {
        RongIM.getInstance().setConversationNotificationStatus(
            conversationType,
            targetId,
            if (isNotify) Conversation.ConversationNotificationStatus.NOTIFY else Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
            NotificationStatusCallback(this, isNotify)
        )
    }

    /**
     * The answer arrives asynchronously in ConversationNotifyGetCallback, not as a return value.
     */
    fun getConversationNotify(conversationType: Conversation.ConversationType, targetId: String) {
        RongIM.getInstance().getConversationNotificationStatus(
            conversationType,
            targetId,
            ConversationNotifyGetCallback(this)
        )
    }

    /**
     * The message text is also used as the push content, and the push data is null.
     */
    fun sendTextMessage(userId: String, userName: String, text: String) {
        RongIM.getInstance().sendMessage(
            Message.obtain(
                userId,
                Conversation.ConversationType.PRIVATE,
                TextMessage.obtain(text)
            ),
            text,
            null as String?,
            TextMessageSendCallback()
        )
    }

    /**
     * Shows loading, then maps type "1", "2" and "3" to a report category. Any other type leaves
     * rptype unset, yet the request is still sent. FrequencyOperationSubscriber keeps coverUid and
     * type.
     */
    fun reportUser(coverUid: String, type: String) {
        view!!.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = coverUid
        when (type) {
            "1" -> requestData.rptype = "Albumf"
            "2" -> requestData.rptype = "Photof"
            "3" -> requestData.rptype = "Privatechatf"
            else -> {}
        }
        val disposable: Disposable =
            dataManager.getOthersDataFrequencyoperation(requestData).compose(
                RxUtils.ioMainTransformer()
            ).compose(RxUtils.responseTransformer())
                .subscribeWith(FrequencyOperationSubscriber(
                    this,
                    coverUid,
                    type,
                    view!!
                ))
        addSubscription(disposable)
    }

    // Records the send time and requests a fast gift once enough messages fall within the interval
    fun handleChatMsgSent(event: ChatMsgSentEvent) {
        // messageTimes is keyed by the partner's id and is static, so send times persist across
        // presenter instances; the list is created on the first send to that partner.
        if (messageTimes[view?.getGiftTitle()!!] == null) {
            messageTimes[view?.getGiftTitle()!!] = ArrayList()
        }
        // The current send is recorded before counting, so it counts toward maxMessageCount
        // itself.
        messageTimes[view?.getGiftTitle()!!]!!.add(event.chartTime)
        // The time check runs only when sex is "1" and the gift view is View.GONE (8). It also
        // needs one of three things: the user is not a member, the limit has not been reached,
        // or the static bypass is on.
        if (App.sex2 == "1" && view?.getGiftView()!!.getVisibility() == 8 && (!App.isMember || !limitReached || sendBypassEnabled)) {
            var count = 0
            for (time in messageTimes[view?.getGiftTitle()!!]!!) {
                // For example, with intervalSeconds 60 and maxMessageCount 3, sends 70 s, 30 s and
                // 5 s ago plus the current one give count 3, because the 70 s one falls outside
                // the window, so sendFastGift(true) runs.
                if (DateUtils.getCurrentTime() - time < (intervalSeconds * 1000)) {
                    count++
                }
            }
            if (count >= maxMessageCount) {
                sendFastGift(true)
            }
        }
    }

    fun autoChatCheck() {
        // This runs only for non-members of sex "1", and only when the gift count text
        // is exactly "0". It requests the chat status and then shows the gift message.
        if (App.sex2 == "1" && !App.isMember) {
            if (view?.getGiftCountText() == "0") {
                requestChatStatus()
                // showGiftMessage runs right after the request is started, not after its reply.
                view?.showGiftMessage("1")
            }
        }
    }

    /**
     * The other user's profile, reloaded for the title.
     */
    class OthersDataSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<PersonalOtherBean>(view) {
        /**
         * Only bean.data is passed on; the view handles the profile fields.
         */
        override fun onNext(bean: PersonalOtherBean) {
            presenter.view?.showPersonalInfo(bean.data)
        }
    }

    /**
     * Status "1" is a paid order: the screen goes on with what was bought. Otherwise the check is
     * tried again after a pause.
     */
    class CheckPaySubscriber(
        private val presenter: ChatPresenter,
        private val payType: String,
        private val orderNo: String,
        view: IView
    ) : BaseObserver<CheckPayBean>(view) {
        override fun onNext(bean: CheckPayBean) {
            // Any status other than "1" goes to retryPayCheck, which adds to the shared attempt
            // counter.
            if (bean.data.status == "1") {
                presenter.view?.showGiftUrl(payType)
            } else {
                presenter.retryPayCheck(payType, orderNo)
            }
        }
    }

    /**
     * The server recorded the block: the chat closes.
     */
    class BlackSetSubscriber(private val presenter: ChatPresenter, private val coverUid: String, view: IView) :
        BaseObserver<BlackSetBean>(view) {
        /**
         * Closes the loading from blockUser and then dismisses the gift dialog.
         */
        override fun onNext(bean: BlackSetBean) {
            presenter.view?.closeLoading()
            presenter.view?.dismissGiftDialog()
        }
    }

    /**
     * After a membership purchase the own profile is loaded again.
     */
    class VipRechargeSubscriber(private val presenter: ChatPresenter, view: IView) : BaseObserver<VipRechargeSuccessEvent>(view) {
        override fun onNext(event: VipRechargeSuccessEvent) {
            presenter.loadSelfInfo()
        }
    }

    /**
     * State here is shared by every ChatPresenter and survives detaching, so values set for one
     * chat carry over to the next.
     */
    companion object {
        @JvmField
        var sendBypassEnabled = false
        @JvmField
        var messageTimes = HashMap<String, ArrayList<Long>>()
        /**
         * A plain list, so duplicates are allowed and containsMessageUid scans it from the start
         * on each call.
         */
        var messageUids = ArrayList<String>()

        @JvmStatic
        fun containsMessageUid(messageUid: String): Boolean {
            return messageUids.contains(messageUid)
        }
    }
}
