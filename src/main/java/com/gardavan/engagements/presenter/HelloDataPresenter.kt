/*
 * Presents a logged-in user's screen: on attach it subscribes to many RxBus event types, and its
 * other methods send network requests through dataManager, show dialogs, or drive RongIM
 * messaging. Every request follows the same path: it is built from a RequestData carrying the
 * login dsuid, switched between io and main threads, unwrapped by the response transformer, and
 * handed to an observer class that gets this presenter and the view. State shared with those
 * classes lives in internal fields: userInfo, helloList, the countdown TextViews and the
 * Subscription holders. Because view!! is used throughout, attachView must run before any request
 * method; detachView cancels the held subscriptions and clears uiHandler.
 */
package com.gardavan.engagements.presenter

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.ProfileDetailPresenter
import com.gardavan.engagements.base.view.ProfileDetailView
import com.gardavan.engagements.jpush.JPushManager
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.HelloLoveEvent
import com.gardavan.engagements.model.bean.IMTokenBean
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.event.ChatDotEvent
import com.gardavan.engagements.model.event.CircleRedDotEvent
import com.gardavan.engagements.model.event.ClosedErrorLoginEvent
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.model.event.ErrorMessageEvent
import com.gardavan.engagements.model.event.FloatingViewShowEvent
import com.gardavan.engagements.model.event.HomeDataHelloEvent
import com.gardavan.engagements.model.event.IMUserRefreshEvent
import com.gardavan.engagements.model.event.LifecycleForegroundEvent
import com.gardavan.engagements.model.event.LifecycleVisibleEvent
import com.gardavan.engagements.model.event.MainLbsReOpenEvent
import com.gardavan.engagements.model.event.MsgRedDotEvent
import com.gardavan.engagements.model.event.MyVipRenRedEvent
import com.gardavan.engagements.model.event.TokenErrorLoginEvent
import com.gardavan.engagements.model.event.VersionUpdateEvent
import com.gardavan.engagements.model.event.WalletBalanceRefreshEvent
import com.gardavan.engagements.model.event.WxPayResultEvent
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.rx.RxUtils
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.utils.ActivityLifecycleTracker
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import io.reactivex.Flowable
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import com.imuxuan.floatingview.FloatingView
import okhttp3.MultipartBody
import org.reactivestreams.Subscription
import java.util.Random
import java.util.concurrent.TimeUnit

class HelloDataPresenter(internal val dataManager: DataManager) : BasePresenter<ProfileDetailView>(), ProfileDetailPresenter {
    private fun registerRxBusEvents() {
        // Every subscriber below receives this presenter and the current view, so this must only
        // run once a view is attached. Each subscriber is registered through addSubscription,
        // which leaves its teardown to the base presenter.
        val tokenErrorSubscriber = TokenErrorLoginSubscriber(this, view!!)
        RxBus.instance.observeEvent(TokenErrorLoginEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(tokenErrorSubscriber)
        addSubscription(tokenErrorSubscriber)

        val closedLoginSubscriber = ClosedErrorLoginSubscriber(this, view!!)
        RxBus.instance.observeEvent(ClosedErrorLoginEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(closedLoginSubscriber)
        addSubscription(closedLoginSubscriber)

        val circleDotSubscriber = CircleRedDotSubscriber(this, view!!)
        RxBus.instance.observeEvent(CircleRedDotEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(circleDotSubscriber)
        addSubscription(circleDotSubscriber)


        val msgRed = MsgRedDotSubscriber2(this, view!!)
        RxBus.instance.observeEvent(MsgRedDotEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(msgRed)
        addSubscription(msgRed)

        val chatDotSubscriber = ChatDotSubscriber(this, view!!)
        RxBus.instance.observeEvent(ChatDotEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(chatDotSubscriber)
        addSubscription(chatDotSubscriber)

        val editRefreshSubscriber = EditPersonalRefreshSubscriber(this, view!!)
        RxBus.instance.observeEvent(EditPersonalRefreshEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(editRefreshSubscriber)
        addSubscription(editRefreshSubscriber)

        val lbsSubscriber = MainLbsReOpenSubscriber(this, view!!)
        RxBus.instance.observeEvent(MainLbsReOpenEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(lbsSubscriber)
        addSubscription(lbsSubscriber)

        val imUserRefreshSubscriber = IMUserRefreshSubscriber(this, view!!)
        RxBus.instance.observeEvent(IMUserRefreshEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(imUserRefreshSubscriber)
        addSubscription(imUserRefreshSubscriber)

        val myVipRenSubscriber = MyVipRenRedSubscriber(this, view!!)
        RxBus.instance.observeEvent(MyVipRenRedEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(myVipRenSubscriber)
        addSubscription(myVipRenSubscriber)

        val homeDataSubscriber = HomeDataHelloSubscriber(this, view!!)
        RxBus.instance.observeEvent(HomeDataHelloEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(homeDataSubscriber)
        addSubscription(homeDataSubscriber)

        val errorMessageObserver = ErrorMessageObserver(this, view!!)
        RxBus.instance.observeEvent(ErrorMessageEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(errorMessageObserver)
        addSubscription(errorMessageObserver)

        val versionUpdateObserver = VersionUpdateObserver(this, view!!)
        RxBus.instance.observeEvent(VersionUpdateEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(versionUpdateObserver)
        addSubscription(versionUpdateObserver)

        val walletRefreshSubscriber = WalletBalanceRefreshSubscriber(this, view!!)
        RxBus.instance.observeEvent(WalletBalanceRefreshEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(walletRefreshSubscriber)
        addSubscription(walletRefreshSubscriber)

        val helloLoveSubscriber = HelloLoveSubscriber(this, view!!)
        RxBus.instance.observeEvent(HelloLoveEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(helloLoveSubscriber)
        addSubscription(helloLoveSubscriber)

        val floatingShowSubscriber = FloatingViewShowSubscriber(this, view!!)
        RxBus.instance.observeEvent(FloatingViewShowEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(floatingShowSubscriber)
        addSubscription(floatingShowSubscriber)

        val lifecycleVisibleSubscriber = LifecycleVisibleSubscriber(this, view!!)
        RxBus.instance.observeEvent(LifecycleVisibleEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(lifecycleVisibleSubscriber)
        addSubscription(lifecycleVisibleSubscriber)

        val lifecycleForegroundSubscriber = ForegroundSubscriber(this, view!!)
        RxBus.instance.observeEvent(LifecycleForegroundEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(lifecycleForegroundSubscriber)
        addSubscription(lifecycleForegroundSubscriber)

        val wxPayResultSubscriber = WxPayResultSubscriber(this, view!!)
        RxBus.instance.observeEvent(WxPayResultEvent::class.java)
            .compose(RxUtils.ioMainTransformer())
            .subscribeWith(wxPayResultSubscriber)
        addSubscription(wxPayResultSubscriber)
    }

    /**
     * Filled in outside this class. checkMembership dereferences it with !!, so a profile must be
     * loaded before that call; checkAuthentication and sayHello read it with safe calls instead.
     */
    internal var userInfo: PersonalInfoBean.Data.UserInfoBean? = null
    override fun attachView(view: ProfileDetailView) {
        // super runs first so that view is set before registerRxBusEvents dereferences it with
        // view!!.
        super.attachView(view)
        registerRxBusEvents()
    }

    override fun detachView() {
        super.detachView()
        // These three subscriptions are held outside addSubscription, so they are cancelled by
        // hand here. Each is a safe call, so any that were never assigned are skipped.
        helloDisposable?.cancel()
        chatDisposable?.cancel()
        floatingDisposable?.cancel()
        // A null token removes every pending callback and message, including a queued
        // RefreshOwnerRunnable from startDiscountTimer.
        uiHandler.removeCallbacksAndMessages(null)
    }

    internal fun connectIM(bean: IMTokenBean) {
        val packageName = App.instance().packageName
        val app = App.instance()
        val applicationContext = App.instance().applicationContext
        // 只在主进程中连接融云
        if (packageName == app.getCurrentProcessName(applicationContext)) {
            // The token is read with a safe call, so a response without data passes null to
            // connect. RongConnectCallback gets this presenter to handle the result.
            RongIM.connect(bean.data?.imtoken, RongConnectCallback(this))
        }
    }

    /**
     * Cancelled in detachView; it is assigned outside this class.
     */
    internal var helloDisposable: Subscription? = null

    internal fun loadMaxDynamicId() {
        // When the app is in the background nothing is requested and no observer is created.
        if (ActivityLifecycleTracker.isAppInForeground()) {
            val requestData = RequestData()
            requestData.dsuid = dataManager.loginInfo.data.dsuid
            addSubscription(
                dataManager.getMaxDynamicID(requestData)
                    .compose(RxUtils.ioMainTransformer())
                    .compose(RxUtils.responseTransformer())
                    .subscribeWith(MaxDynamicIdObserver(this, view!!))
            )
        }
    }

    //超时  显示悬浮窗
    private val uiHandler = Handler()

    /**
     * The when takes the first matching branch. authentication "1" with newauthentication null
     * gives 2, even if goddessStatus is "0". authentication "0" gives 1. authentication "1" with a
     * non-null newauthentication and goddessStatus "0" gives 3. If userInfo is null, every
     * comparison is false, which gives 0 and no dialog.
     */
    internal fun checkAuthentication() {
        // 根据认证状态选择弹窗类型，0 表示不弹窗
        var layoutRes = when {
            userInfo?.authentication == "1" && userInfo?.newauthentication == null -> 2
            userInfo?.authentication == "0" -> 1
            userInfo?.authentication == "1" && userInfo?.goddessStatus == "0" -> 3
            else -> 0
        }
        if (layoutRes != 0) {
            // Type 3 uses its own dialog and listener. Types 1 and 2 are passed as an index to the
            // shared indexed dialog.
            when (layoutRes) {
                3 -> {
                    PopupDialogs.showSecondaryDialog(context!!, StartAuthenticationClickAlt(this))
                }

                else -> {
                    PopupDialogs.showIndexedDialog(layoutRes, context!!, StartAuthenticationClick(this))
                }
            }
        }

        // This runs whether or not a dialog was shown. A null userInfo also counts as not "1", so
        // the header is shown then as well.
        if (userInfo?.goddessStatus != "1") {
            view!!.getHeaderView().visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Returns true as soon as any of the six App.userInfo fields is null, empty or the
         * placeholder string. The || chain short-circuits, so later fields are not read once one
         * matches.
         */
        fun hasIncompleteProfile(): Boolean {
            with(App.userInfo) {
                return isBlankOrDefault(occupation) ||
                        isBlankOrDefault(program) ||
                        isBlankOrDefault(expectobject) ||
                        isBlankOrDefault(height) ||
                        isBlankOrDefault(weight) ||
                        isBlankOrDefault(autograph)
            }
        }

        private fun isBlankOrDefault(value: String?): Boolean {
            // Only the exact empty string and the exact placeholder count. Text made of spaces
            // counts as filled.
            return value == null || value == "" || value == "未填"
        }

    }

    /**------------------个人中心数据获取------------------ */
    internal fun loadPersonalInfo() {
        // Sends the same request, with the same observer, as refreshPersonalInfo.
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.fetchPersonalInfo(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PersonalInfoRefreshObserver(this, view!!))
        )
    }

    override fun setPushAlias() {
        val jPushConfig = JPushManager.JPushConfig()
        // The alias is built from the login dsuid with type 2 and enabled set. JPushManager
        // applies it with the SET_ALIAS action and the presenter's context.
        jPushConfig.type = 2
        jPushConfig.dsuid = dataManager.loginInfo.data.dsuid
        jPushConfig.enabled = true
        JPushManager.getInstance().setAlias(context, JPushManager.SET_ALIAS, jPushConfig)
    }

    override fun releaseAppointment() {
        // The loading view is shown before the request starts. type and rstype are both "1", and
        // the multipart list is sent empty, so no files are uploaded.
        view!!.showLoading(false)
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.type = "1"
        requestData.rstype = "1"
        val ssfs = ArrayList<MultipartBody.Part>()
        addSubscription(
            dataManager.releaseAppointmentDynamic(requestData, ssfs)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ReleaseAppointmentObserver(this, view!!))
        )
    }

    /**
     * Runs only after userInfo has been loaded, because userInfo!! further down throws otherwise.
     * The first part applies only to users with sex "1". The expiry part runs for everyone who has
     * a non-empty membersexpiretime.
     */
    internal fun checkMembership() {
        if (userInfo?.sex == "1") {
            // The greeting request is sent when no date is stored, or when the stored date differs
            // from today's date formatted the same way. A matching date skips it.
            if (dataManager.manHelloDialogTime.isEmpty() ||
                dataManager.manHelloDialogTime != DateUtils.formatDate(DateUtils.getCurrentTime(), DateUtils.DATE_FORMAT)
            ) {
                // sayHelloToMen reads newRegister, and it runs before the flag is reset below.
                // That makes its type "1" on the first pass after registration and "2" after that.
                sayHelloToMen()
            }

            if (dataManager.newRegister) {
                PopupDialogs.showTipDialog(context!!)
                // Cleared right after the tip dialog is shown, so the tip appears only once per
                // registration.
                dataManager.newRegister = false
            }
        }

        // A stored start time of 0 skips the timer. That means startDiscountTimer's own zero check
        // is never reached from this call.
        if (userInfo?.sex == "1" && !App.isMember && dataManager.discountMemberTime != 0L) {
            startDiscountTimer(true)
        }

        val membersexpiretime = userInfo!!.membersexpiretime
        if (membersexpiretime != null && membersexpiretime != "") {
            var content = ""

            // membersexpiretime holds seconds; multiplying by 1000 gives milliseconds for
            // DateUtils. A non-numeric value makes toLong throw.
            val tempTime = DateUtils.formatDate(membersexpiretime.toLong() * 1000, DateUtils.DATE_FORMAT)
            val endDate = membersexpiretime.toLong() * 1000
            if (endDate > DateUtils.getCurrentTime()) {
                // The span is expected to be a number followed by the day character, which is
                // stripped so that toInt can parse it. For example "5天" becomes "5" and takes the
                // 2..7 branch.
                var time = DateUtils.getFitTimeSpan(endDate, DateUtils.getCurrentTime(), 1)
                time = time.replace("天", "")

                // A remaining count above 7 matches neither branch, so no dialog is shown and the
                // header is left unchanged.
                when {
                    time.toInt() in 2..7 -> {
                        content = "还有<font color=\"#F34E69\">${time}天</font>过期"
                        PopupDialogs.showVipNoticeDialog(context!!, "尊贵的VIP会员${userInfo!!.name}", "您的会员资格${content}", "续费会员", RenewMemberListener(this))
                        view!!.getHeaderView().visibility = View.VISIBLE

                    }

                    time.toInt() <= 1 -> {
                        // Precision 2 asks for a finer span. An empty result is shown as the
                        // "within one hour" text; otherwise the "later" suffix is appended.
                        var time1 = DateUtils.getFitTimeSpan(endDate, DateUtils.getCurrentTime(), 2)
                        if (time1 == "") {
                            time1 = "1小时内"
                        } else {
                            time1 += "后"
                        }
                        content = "将在<font color=\"#F34E69\">$time1</font>过期"
                        PopupDialogs.showVipNoticeDialog(context!!, "尊贵的VIP会员${userInfo!!.name}", "您的会员资格${content}", "续费会员", RenewMemberListener(this))
                        view!!.getHeaderView().visibility = View.VISIBLE

                    }
                }
            } else {
                // An expiry time at or before now shows the expiry date, formatted above as
                // tempTime, with a restore button.
                PopupDialogs.showVipUsersDialog(context!!, "您的会员资格已于", "${tempTime}到期了", "恢复会员", RenewMemberListener(this))
                view!!.getHeaderView().visibility = View.VISIBLE
            }
        }

    }


    override fun refreshUnreadCount() {
        // 获取未读消息总数
        RongIM.getInstance().getTotalUnreadCount(UnreadCountCallback(this))
    }


    override fun fetchImToken() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        // The channel is a fixed string that matches the app's package name.
        requestData.channel = "com.gardavan.engagements"

        addSubscription(
            dataManager.getIMToken(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(IMTokenObserver(this, view!!))
        )
    }

    override fun startUnreadPolling() {
        // The first tick comes after 3 s and the next ones every 10 s. take(100) stops after the
        // 100th, at 3 + 99 × 10 = 993 s. Ticks are dropped if the subscriber has not requested
        // them.
        Flowable.interval(3, 10, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(100)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(UnreadPollingSubscriber(this))
    }

    /**
     * Set by showFloatingDiscount and showDiscountSmall, so the countdown code can update the
     * visible timer text.
     */
    internal var countdownText: TextView? = null
    internal var discountSmallText: TextView? = null
    /**
     * Greeting texts to choose from. While it is empty, sayHello fetches the configuration instead
     * of sending a message.
     */
    internal var helloList = ArrayList<String>()

    override fun refreshPersonalInfo() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.fetchPersonalInfo(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(PersonalInfoRefreshObserver(this, view!!))
        )
    }


    override fun loadRegularSelection() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.regularSeleTwo(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(RegularSeleTwoObserver(this, view!!))
        )
    }


    override fun sayHelloToMen() {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.sex = "1"
        // type is "1" while the new-registration flag is still set, and "2" otherwise. lbs is the
        // last value stored by saveLbs.
        requestData.type = if (dataManager.newRegister) "1" else "2"
        requestData.lbs = dataManager.lbs
        addSubscription(
            dataManager.activeSayhelloMan(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ActiveSayHelloObserver(this, view!!))
        )
    }

    internal fun showFloatingDiscount() {
        // The floating container is added first; its layout params and content are set at the end
        // of this method.
        FloatingView.get().add()
        val inflater1 = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val floatingView = inflater1.inflate(R.layout.floating_discount, null)
        val floatingLayout = floatingView.findViewById(R.id.floatingLayout) as RelativeLayout
        val bigDiscountTextView = floatingView.findViewById(R.id.discount_big) as TextView
        val discountTextView1 = floatingView.findViewById(R.id.tv_discount) as TextView
        val discountTextView2 = floatingView.findViewById(R.id.tv_discount2) as TextView
        val floatingClose = floatingView.findViewById(R.id.floatingClose) as ImageView
        countdownText = floatingView.findViewById(R.id.countdown) as TextView
        val tvMonthPrice = floatingView.findViewById(R.id.tv_monthPrice) as TextView
        val tvMonthOriginalPrice = floatingView.findViewById(R.id.tv_monthOriginalPrice) as TextView
        val tvForeverPrice = floatingView.findViewById(R.id.tv_foreverPrice) as TextView
        val tvForeverOriginalPrice = floatingView.findViewById(R.id.tv_foreverOriginalPrice) as TextView

        val btnMonthMember = floatingView.findViewById(R.id.btn_monthMember) as RelativeLayout
        val btnForeverMember = floatingView.findViewById(R.id.btn_foreverMember) as RelativeLayout
        val btnMonthRenew = floatingView.findViewById(R.id.btn_monthRenew) as TextView
        val btnForeverRenew = floatingView.findViewById(R.id.btn_foreverRenew) as TextView

        // meal[0] is shown as the 12-month plan and meal[1] as the lifetime plan. The list must
        // have at least two entries or indexing throws.
        val meterUpdateEntity = dataManager.discountMemberCore.data
        bigDiscountTextView.text = meterUpdateEntity.discount + "折"
        discountTextView1.text = meterUpdateEntity.discount + "折"
        discountTextView2.text = meterUpdateEntity.discount + "折"
        tvMonthPrice.text = meterUpdateEntity.meal[0].discountMoney + "/12月"
        tvMonthOriginalPrice.text = "原价" + meterUpdateEntity.meal[0].wxzfbnummoney
        // Assigning flags replaces the paint's flag set with strike-through, which draws the
        // original price crossed out.
        tvMonthOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvForeverPrice.text = meterUpdateEntity.meal[1].discountMoney + "/永久"
        tvForeverOriginalPrice.text = "原价" + meterUpdateEntity.meal[1].wxzfbnummoney
        tvForeverOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        val animation = AnimationUtils.loadAnimation(context, R.anim.floating_anim)
        floatingLayout.startAnimation(animation)

        floatingClose.setOnClickListener(FloatingCloseClickListener(this))
        // The card button and the renew text share one listener type per plan, so both open the
        // same monthly or lifetime flow.
        btnMonthMember.setOnClickListener(MonthMemberClickListener(this))
        btnMonthRenew.setOnClickListener(MonthMemberClickListener(this))
        btnForeverMember.setOnClickListener(ForeverMemberClickListener(this))
        btnForeverRenew.setOnClickListener(ForeverMemberClickListener(this))

        // The empty listener makes the card clickable, so taps on it are consumed by the layout
        // and not handled by views behind it.
        floatingLayout.setOnClickListener { }


        FloatingView.get().layoutParams(FloatingView.centeredLayoutParams())
        FloatingView.get().customView(floatingView)

        // After 10 s the large card is swapped for the small one. This is a new Handler, not
        // uiHandler, so detachView does not remove this callback.
        Handler().postDelayed(ShowDiscountSmallRunnable(this), 10000)
    }

    /**
     * Replaces the large floating card with a compact one anchored at the bottom end. It reuses
     * the same discount data, and sets discountSmallText so the countdown can keep updating.
     */
    internal fun showDiscountSmall() {
        val inflater2 = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val floatingViewSmall = inflater2.inflate(R.layout.floating_discount_small, null)
        val floatingLayout = floatingViewSmall.findViewById(R.id.floatingLayout) as RelativeLayout
        discountSmallText = floatingViewSmall.findViewById(R.id.tv_timemeter2) as TextView
        val tvDiscount = floatingViewSmall.findViewById(R.id.tv_discount_small) as TextView

        // The view scales from 1.0 to 1.1 around its own centre. With a 500 ms duration in REVERSE
        // mode and infinite repeats, it pulses once per second until the view is discarded.
        val animation = ScaleAnimation(
            1.0f,
            1.1f,
            1.0f,
            1.1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation.startOffset = 10
        discountSmallText?.startAnimation(animation)

        val meterUpdateEntity = dataManager.discountMemberCore.data
        tvDiscount.text = meterUpdateEntity.discount + "折"

        floatingLayout.setOnClickListener(SmallFloatingClickListener(this))

        FloatingView.get().layoutParams(FloatingView.bottomEndLayoutParams())
        FloatingView.get().customView(floatingViewSmall)
    }

    /**
     * With true, the card waits until meterTime seconds have passed since the stored start time;
     * with false, it appears at once without starting a countdown. The first call with true and no
     * stored time records now as the start time.
     */
    internal fun startDiscountTimer(isMember: Boolean) {
        if (isMember) {

            if (dataManager.discountMemberTime == 0L) {
                dataManager.saveDiscountMemberTime(DateUtils.getCurrentTime())
            }
            //计算已过去的时间是否超过计时时长
            val passedTime = DateUtils.getCurrentTime() - dataManager.discountMemberTime
            // meterTime is in seconds. If it is "60" and 61000 ms have passed, the card is shown
            // and the countdown starts right away.
            if (passedTime > dataManager.discountMemberCore.data.meterTime.toLong() * 1000) {
                showFloatingDiscount()
                startFloatingCountdown()
            } else {
                //设置定时器  计算出多久执行
                var meterTimeBefore =
                    dataManager.discountMemberCore.data.meterTime.toLong() * 1000 - passedTime
                // A short remaining time is raised to 3 s. With meterTime "60" and 58500 ms
                // passed, the 1500 ms left becomes 3000 ms; with 45000 ms passed, the delay is
                // 15000 ms.
                if (meterTimeBefore <= 3000) {
                    meterTimeBefore = 3000
                }
                // Posted on uiHandler so that detachView drops it if the view goes away first.
                uiHandler.postDelayed(RefreshOwnerRunnable(this), meterTimeBefore)
            }
        } else {
            showFloatingDiscount()
        }
    }

    internal fun startFloatingCountdown() {
        //为了在多次回到页面时  重新计时
        floatingDisposable?.cancel()
        //为了计算最终显示时长   获得最终的显示时长
        //服务器返回给我们的秒    本地没有保存的情况    本地已经保存的情况
        //显示时间
        var timeOut =
            if (dataManager.floatingTimeOut == 0L) dataManager.discountMemberCore.data.displayTime.toLong() else dataManager.floatingTimeOut
        // Saving the value means a later call reuses the stored timeout instead of the server's
        // displayTime.
        dataManager.saveFloatingTimeOut(timeOut)


        // The first tick fires at once and the rest one second apart, with timeOut ticks in all. A
        // timeOut of 300 gives ticks 0 through 299 over 299 s. FloatingCountdownSubscriber
        // receives the total so it can work out the time left.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(timeOut)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(FloatingCountdownSubscriber(this, timeOut))
    }

    /**
     * Cancelled both at the start of startFloatingCountdown and in detachView; it is assigned
     * outside this class.
     */
    internal var floatingDisposable: Subscription? = null

    /**
     * Always returns two-digit minutes and seconds. Above 3600, only the remainder within the hour
     * is shown: 3725 leaves 125, which gives "02:05", and 7200 gives "00:00". At or below 3600 the
     * whole value is split: 125 gives "02:05" and 3600 gives "60:00".
     */
    internal fun formatCountdown(getTimeout: Int): String {
        val hour = getTimeout % 3600
        var minutes = 0
        var second = 0
        if (getTimeout > 3600) {


            if (hour != 0) {
                if (hour > 60) {
                    minutes = hour / 60
                    second = hour % 60
                    if (second == 0) {
                        second = 0
                    } else {
                        second = second % 60

                    }
                } else {
                    minutes = 0
                    second = hour
                }
            } else {
                minutes = 0
                second = 0
            }


        } else {
            minutes = getTimeout / 60
            second = getTimeout % 60
            if (second == 0) {
                second = 0
            } else {
                second = second % 60
            }
        }
        //分
        var min = if (minutes < 10) {
            "0" + minutes
        } else {
            "$minutes"
        }

        //秒
        var sec = if (second < 10) {
            "0" + second
        } else {
            "$second"
        }



        return "$min:$sec"
    }

    override fun startPayPolling() {
        // The first tick comes after 10 s, then one every 60 s, with 100 ticks at most, so the
        // last is at 10 + 99 × 60 = 5950 s. Each tick goes to LbsUpdateSubscriber.
        Flowable.interval(10, 60, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(100)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(LbsUpdateSubscriber(this))
    }

    internal fun sendPrivateMessage(pdsuid: String, helloContent: String) {
        val msgContent = TextMessage.obtain(helloContent)
        var msg = Message.obtain(pdsuid, Conversation.ConversationType.PRIVATE, msgContent)
        // The greeting text is also given as the push content, with no push data. The result goes
        // to SendMessageCallback.
        RongIM.getInstance().sendMessage(msg, helloContent, null, SendMessageCallback())
    }

    override fun saveLbs(lbs: String) {
        dataManager.saveLbs(lbs)
    }

    /**------------------关注好友------------------ */

    internal fun followUser(coverdsuid: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        // coverdsuid is the user being followed, and dsuid is the logged-in user making the
        // request.
        requestData.coverdsuid = coverdsuid
        addSubscription(
            dataManager.followGood(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(FollowGoodObserver(this, view!!))
        )
    }

    /**------------------敏感词汇------------------ */
    internal fun checkSensitiveContent(content: String) {
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        // The peer is taken from ConversationActivity's static targetId, so the check applies to
        // whichever conversation that field currently holds.
        requestData.pdsuid = ConversationActivity.targetId
        requestData.content = content
        addSubscription(
            dataManager.sensitiveMessage(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(
                    RxUtils.responseTransformer()
                )
                .subscribeWith(SensitiveMessageObserver(this, view!!))
        )
    }

    /**------------------获取个人资料------------------ */

    internal fun loadUserData(pdsuid: String) {
        val requestData = RequestData()
        // Only these three fields are requested for pdsuid.
        val userget = ArrayList<String>()
        userget.add("dsuid")
        userget.add("name")
        userget.add("headimgurl")

        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.pdsuid = pdsuid
        requestData.userget = userget
        addSubscription(
            dataManager.getUserData(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(UserDataObserver(this, view!!))
        )
    }

    /**
     * With no greetings cached, only the config request is sent. SayHelloConfigObserver receives
     * coverUid and ytype to carry the greeting on. With a cache, one random greeting is sent, the
     * user is followed when ytype is "1", and the greeting is reported with type "1".
     */
    fun sayHello(coverUid: String, ytype: String) {
        if (helloList.size == 0) {
            val requestData = RequestData()
            requestData.dsuid = dataManager.loginInfo.data.dsuid
            // The !! throws if userInfo or its sex is null, before any request is made.
            requestData.sex = userInfo?.sex!!

            addSubscription(
                dataManager.sayHelloConfig(requestData)
                    .compose(RxUtils.ioMainTransformer())
                    .compose(RxUtils.responseTransformer())
                    .subscribeWith(SayHelloConfigObserver(this, coverUid, ytype, view!!))
            )
        } else {
            // nextInt(size) returns a value from 0 to size − 1, so the index is always valid for
            // the non-empty list.
            val randomCount = Random().nextInt(helloList.size)
            val sayHelloText = helloList[randomCount]
            sendPrivateMessage(coverUid, sayHelloText)
            if (ytype == "1") {
                followUser(coverUid)
            }
            sendSayHello(coverUid, "1", ytype)
        }
    }


    override fun sendSayHello(pdsuid: String, type: String, ytype: String) {
        val requestData = RequestData()
        // This takes the dsuid from App.dsuid2 rather than from loginInfo.
        requestData.dsuid = App.dsuid2
        requestData.pdsuid = pdsuid
        requestData.type = type
        requestData.ytype = ytype
        addSubscription(
            dataManager.newsayHello(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(
                    RxUtils.responseTransformer()
                )
                .subscribeWith(NewSayHelloObserver(this, view!!))
        )
    }



    /**------------------充值------------------ */

    override fun checkPayResult(payType: String, orderNo: String) {
        // The flag is set before checking; retryCheckPay clears it when it gives up.
        // CheckPayObserver receives payType and orderNo so the order can be queried again.
        enabled = true
        val requestData = RequestData()
        requestData.dsuid = dataManager.loginInfo.data.dsuid
        requestData.out_trade_no = orderNo

        addSubscription(
            dataManager.checkPay(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(
                    RxUtils.responseTransformer()
                )
                .subscribeWith(CheckPayObserver(this, payType, orderNo, view!!))
        )
    }

    /**
     * Cancelled in detachView; it is assigned outside this class.
     */
    internal var chatDisposable: Subscription? = null
    internal var pollingDisposable: Subscription? = null

    override fun loadWalletBalance() {
        val requestData = RequestData()
        // Like sendSayHello, this uses App.dsuid2 and sends the current pageIndex and pageSize.
        requestData.dsuid = App.dsuid2
        requestData.page = pageIndex
        requestData.pageSize = pageSize
        addSubscription(
            dataManager.walletBalance(requestData)
                .compose(RxUtils.ioMainTransformer())
                .compose(
                    RxUtils.responseTransformer()
                )
                .subscribeWith(WalletBalanceObserver(this, view!!))
        )
    }

    internal fun retryCheckPay(payType: String, out_trade_no: String) {
        // The counter is only ever increased here. Once it passes 4, the failure toast is shown,
        // loading is closed, enabled is cleared, and nothing more is scheduled.
        timeout = timeout + 1
        if (timeout > 4) {
            ToastUtils2.show("支付失败")
            view!!.closeLoading()
            enabled = false

            return
        }

        // The interval emits timeout ticks one second apart, so the wait grows with every
        // attempt.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(timeout)
            .compose(RxUtils.ioMainTransformer())
            .subscribe(RetryCheckPaySubscriber(this, payType, out_trade_no))
    }

}
