/*
 * Runs a one-to-one chat screen. On creation it swaps the chat SDK's default extension module for
 * one chosen by App.sex2, reads the target and flags from the launching intent, builds views and
 * listeners, and asks ChatPresenter to load the other user's profile. The presenter answers
 * through the GiftView2 callbacks, which store the profile, toggle paywall layouts, attach the
 * conversation fragment, cycle gift offers and open payment or notification dialogs. Title, head
 * image, targetId and the online and member flags live in companion fields shared by every
 * instance. The static start helpers gate entry with checkCanChat and then hand the chat to
 * RongIM.startConversation.
 */
package com.gardavan.engagements.ui.chat.activity

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.app.AppConfig
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.GiftView2
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.event.BlackSetFinishEvent
import com.gardavan.engagements.presenter.ChatPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.chat.fragment.ConversationFragment2
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.AnimationFactory
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.utils.im.LocationExtensionModule
import com.gardavan.engagements.utils.im.PluginExtensionModule
import com.gardavan.engagements.widget.BaseDialog
import com.gyf.barlibrary.ImmersionBar
import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.IExtensionModule
import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.activity_conversation.*
import java.util.Locale

/**
 * 会话界面
 */
class ConversationActivity : BaseActivity<ChatPresenter>(), GiftView2 {
    /**
     * Read from the "isShowHello" intent extra, false when absent, and handed to the presenter
     * through isGiftChecked.
     */
    private var isShowHello: Boolean = false
    /**
     * Position in giftList of the gift on offer, seeded per target from App.getChatGiftCount and
     * advanced and saved back in refreshGifts.
     */
    var giftIndex = 0
    private var conversationType: Conversation.ConversationType? = null
    private var chatFragment: ConversationFragment2? = null
    private var userData: PersonalOtherBean.Data? = null
    private var bottomDialog: BaseDialog? = null
    var webView: WebView? = null
    internal var giftList = ArrayList<GiftListBean.Data>()
    /**
     * Per-target flag. Once it is true, refreshGifts returns at once for that target for the rest
     * of this instance's life.
     */
    private var giftPlayedMap = HashMap<String, Boolean>()
    /**
     * Empty when the extra is missing, replaced by showGiftMessage and returned by
     * getGiftCountText.
     */
    private var chatted: String = ""
    /**
     * Set to "7" by buyGift, the same code that the "7" branch of showGiftUrl handles.
     */
    var payType = ""

    /**
     * Created while the activity is constructed, so its callbacks run on the main thread.
     */
    private val handler = Handler()
    private val hideGiftRunnable: Runnable = HideGiftRunnable()
    /**
     * Kept so that onDestroy unregisters the same module instance that registerExtensionModules
     * added.
     */
    private var extensionModule: IExtensionModule? = null

    override fun dismissGiftDialog() {
        // The event carries the current targetId, so subscribers know which conversation closed
        // before the screen finishes.
        RxBus.instance.post(BlackSetFinishEvent(targetId))
        finish()
    }

    /**
     * Sets which contact and gift controls are visible, starts the star timer, loads the animated
     * GIF and starts an endless pulse on the wx icon.
     */
    private fun initView() {
        // Sex "2" hides the wx entry and gift button for every target, before the per-account
        // check.
        if (App.sex2 == "2") {
            wx_parent_layout.visibility = View.GONE
            gift_one.visibility = View.GONE
        } else {
            if (targetId == "1254003" || targetId == "1254007") {//这两个账号不显示礼物、微信和标题栏右侧按钮
                wx_parent_layout.visibility = View.GONE
                gift_one.visibility = View.GONE
                title_bar.rightImageButton.visibility = View.GONE
            } else {
                wx_parent_layout.visibility = View.VISIBLE
                gift_one.visibility = View.VISIBLE
            }
        }

        // Placed after the sex checks so app mode hides these views whatever was set above.
        if (AppModeUtils.isAppMode()) {
            wx_parent_layout.visibility = View.GONE
            chat_gift_layout.visibility = View.GONE
        }
        startGiftStarAnimation()
        Glide.with(this).asGif().load(R.mipmap.kou_g).into(kou_gif)
        // Scales from 1.0 to 1.1 around the view's centre (pivot 0.5 of its own size). With
        // repeatCount -1 (infinite) and REVERSE it grows for 800 ms, shrinks for 800 ms, and keeps
        // going.
        val scaleAnimation =
                ScaleAnimation(
                        1.0f,
                        1.1f,
                        1.0f,
                        1.1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                )
        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = -1
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.startOffset = 10
        ic_chat_wx.startAnimation(scaleAnimation)
    }

    /**
     * 查看用户微信和QQ  是否支付过
     */
    private fun showChatPaymentDialog() {
        // Returns silently until showPersonalInfo has stored the profile.
        if (userData == null) {
            return
        }
        if (userData!!.paymentornot == "1") {//已经支付过
            showContactAndRequest(false)
        } else {
            // Privatechatfrequency must parse as an integer. For example "3" asks for confirmation
            // to use one free lookup, while "0" falls through to the profile dialog.
            if (userData!!.Privatechatfrequency.toInt() > 0) {
                PopupDialogs.showCheckSureDialog(
                        this,
                        "会员每天有10次（剩余${userData!!.Privatechatfrequency}次）免费获取社交账号的机会，是否使用1次机会",
                        FreeChatListener(this)
                )
            } else {
                PopupDialogs.showProfileDialog(
                        this, ProfileClickListener(this), userData!!.name, userData!!.headimgurl
                )
            }
        }
    }

    /**
     * Must run before anything reads targetId, because targetId is set only here. initViews calls
     * it before initView, initListeners and loadOtherUserData.
     */
    private fun parseIntentData() {
        targetId = intent.data!!.getQueryParameter("targetId")!!
        ConversationActivity.title = intent.data!!.getQueryParameter("title") ?: ""
        isShowHello = intent.getBooleanExtra("isShowHello", false)
        chatted = if (intent.getStringExtra("chatted") == null) "" else intent.getStringExtra("chatted")!!
        val conversationTypeToUpperCase =
                intent.data!!.lastPathSegment!!.toUpperCase(Locale.US)
        conversationType = Conversation.ConversationType.valueOf(
                conversationTypeToUpperCase
        )
        // targetId must be numeric. Only ids above 60000000 are saved: "60000001" is saved,
        // "1254003" is not.
        if (targetId.toInt() > 60000000) {
            App.appComponent!!.dataManager.saveConversationId(targetId)
        }
        //获取该用户对应的礼物的index
        giftIndex = App.getChatGiftCount(targetId)
    }

    /**
     * 查看用户微信和QQ权限
     */
    fun checkViewPermission() {
        // With a loaded profile, a wx or qq value sends members to the payment check and others to
        // the VIP recharge prompt. With neither value set, a toast is shown instead.
        if (userData == null) {
            return
        }

        if (userData!!.wxDES.isNotEmpty() || userData!!.qqDES.isNotEmpty()) {//该用户填写了有微信或者QQ
            if (App.userInfo.memberstatus == "1") {//是会员
                showChatPaymentDialog()
            } else {
                PopupDialogs.openVipRechargeWithPrompt(this, VipClickListener(this), CancelClickListener(this), userData!!.name, userData!!.headimgurl)
            }
        } else {
            ToastUtils2.show("该用户的资料正在审核，暂时不能查看")
        }
    }

    /**
     * 支付购买礼物
     */
    fun buyGift() {
        payType = "7"
        // Relies on refreshGifts having tagged gift_two with the GiftListBean.Data that is on
        // display.
        val giftData = (gift_two.tag as GiftListBean.Data)
        PopupDialogs.showPayMoneyDialog(
                this,
                giftData.getGiftyuan().toString(),
                "0",
                PayMoneyListener(this)
        )
    }

    /**
     * GONE removes gift_two from the layout, while INVISIBLE keeps the space that gift_three
     * takes.
     */
    fun hideGiftView() {
        gift_two.visibility = View.GONE
        gift_three.visibility = View.INVISIBLE
    }

    private fun initWebView() {
        // Built once per activity, and later calls keep the same web view.
        if (webView == null){
            webView = PopupHelper.createWebView(this, parent_layout, WebViewListener(this))
        }
    }

    private fun startGiftStarAnimation() {
        // Hides gift_star_layout 100 ms after initView, so the star image shows only briefly.
        handler.postDelayed(hideGiftRunnable, 100)
        ImageLoader.loadResourceWithPlaceholder(this, R.mipmap.gift_starg, gift_star)
    }

    /**
     * Called first in initViews, so the chosen module is registered before showSendSuccess
     * attaches the conversation fragment.
     */
    private fun registerExtensionModules() {
        val extensionModules = RongExtensionManager.getInstance().extensionModules
        var defaultModule: IExtensionModule? = null
        if (extensionModules != null) {
            // Only the first DefaultExtensionModule is removed. After that exactly one module is
            // registered, chosen by sex.
            for (module in extensionModules) {
                if (module is DefaultExtensionModule) {
                    defaultModule = module
                    break
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule)
            }
        }
        if (App.sex2 == "2") {
            extensionModule = PluginExtensionModule(this)
        } else {
            extensionModule = LocationExtensionModule(this)
        }
        RongExtensionManager.getInstance().registerExtensionModule(extensionModule)
    }

    /**
     * Removes only the module this activity registered. The DefaultExtensionModule taken out at
     * start is not registered again here.
     */
    override fun onDestroy() {
        extensionModule?.let { RongExtensionManager.getInstance().unregisterExtensionModule(it) }
        extensionModule = null
        super.onDestroy()
    }

    private inner class HideGiftRunnable : Runnable {
        override fun run() {
            gift_star_layout.visibility = View.GONE
        }
    }

    /**
     * refreshGifts posts this 2000 ms after gift_two appears and posts GiftHideRunnable at 5000
     * ms, so the offer shows for about five seconds.
     */
    private inner class GiftShowRunnable : Runnable {
        override fun run() {
            gift_three.visibility = View.VISIBLE
        }
    }

    private inner class GiftHideRunnable : Runnable {
        override fun run() {
            gift_two.visibility = View.GONE
            gift_three.visibility = View.GONE
        }
    }

    private fun initListeners() {
        // Reads the companion title, so it must run after parseIntentData has set it.
        title_bar.centerCustomView.findViewById<TextView>(R.id.text_center).text = ConversationActivity.title

        // Each listener receives this activity and reaches its state through the companion
        // accessors.
        title_bar.setListener(TitleBarListener(this))
        wx_parent_layout.setOnClickListener(WxClickListener(this))
        cannot_chat_layout.setOnClickListener(CannotChatListener(this))
        cannot_voice_layout.setOnClickListener(CannotVoiceListener(this))
        gift_one.setOnClickListener(GiftOneListener(this))
        gift_cancel.setOnClickListener(GiftCancelListener(this))
        gift_two.setOnClickListener(GiftTwoListener(this))
        more_gift.setOnClickListener(MoreGiftListener(this))
    }

    private fun showBottomDialog() {
        // A fresh dialog is built on every call. Its width is 90% of the screen, for example 972
        // px on a 1080 px screen.
        val dialog = GiftBottomDialog(this, this, R.layout.dialog_gift_bottom)
        dialog.setOnCancelListener(CancelHandler)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidth(DisplayUtils.getScreenWidth(this) * 9 / 10)
        dialog.show()
    }

    /**
     * These fields are static, so opening another ConversationActivity overwrites targetId, title
     * and the flags for every instance.
     */
    companion object {
        @JvmField
        var title: String? = ""
        @JvmField
        var headImgUrl: String? = ""
        /**
         * Stays "0" until parseIntentData reads the real id.
         */
        @JvmField
        var targetId: String = "0"

        //获取用户是否是在线的,并且是VIP用户
        @JvmField
        var isOnline: Boolean = false
        /**
         * Treated as a member until showPersonalInfo stores the loaded profile's status.
         */
        @JvmField
        var isMember: Boolean = true

        // 供弹窗与点击监听访问页面内部状态
        @JvmStatic
        fun getPresenter(activity: ConversationActivity): ChatPresenter {
            return activity.mPresenter
        }

        @JvmStatic
        fun getBottomDialog(activity: ConversationActivity): BaseDialog? {
            return activity.bottomDialog
        }

        @JvmStatic
        fun getChatFragment(activity: ConversationActivity): ConversationFragment2? {
            return activity.chatFragment
        }

        /**
         * Returns true to block the chat. In app mode, an id below 60000000 blocks with a toast.
         * For a non-member of sex "1" whose chatted is neither "1" nor "", an empty or zero
         * dailyChatCount opens VIP recharge type 20 and blocks. For example, chatted "0" with
         * dailyChatCount "0" leads to recharge and true. Any other case is blocked only when the
         * social risk dialog is shown.
         */
        private fun checkCanChat(context: Context, dsuid: String, chatted: String): Boolean {
            if (AppModeUtils.isAppMode() && dsuid.toInt() < 60000000) {
                ToastUtils2.show("该用户资料正在审核中")
                return true
            }
            if (App.sex2 == "1" && !App.isMember) {
                // For a non-member of sex "1", an empty chatted or "1" allows the chat
                // at once. This also skips the social risk dialog check below.
                if (chatted == "1" || chatted == "") {
                    return false
                }
                val chattedSurplus = App.userInfo.sayHelloData.dailyChatCount
                if ((if (StringUtils.isEmpty(chattedSurplus)) 0 else chattedSurplus.toInt()) == 0) {//剩余次数为0
                    VipRechargeActivity.startForType(20, dsuid, context)
                    return true
                }
            }
            if (PopupDialogs.showSocialRiskDialogIfNeeded(context, 2)) {
                return true
            }
            return false
        }

        /**
         * 和单个用户进行会话
         *
         * @param context 上下文。
         * @param tdsuid  目标 Id。
         * @param name    聊天的标题。
         */
        fun startPrivateChat(context: Context, tdsuid: String, name: String) {
            // Passing "" means a non-member of sex "1" is not checked against dailyChatCount here.
            if (checkCanChat(context, tdsuid, "")) return
            val bundle = Bundle()
            RongIM.getInstance().startConversation(
                    context, Conversation.ConversationType.PRIVATE, tdsuid, name, bundle
            )
        }


        /**
         * 和单个用户进行会话并显示招呼语
         *
         * @param context 上下文。
         * @param tdsuid  目标 Id。
         * @param name    聊天的标题。
         */
        fun startSayHelloChat(context: Context, tdsuid: String, name: String) {
            if (checkCanChat(context, tdsuid, "")) return
            val bundle = Bundle()
            // parseIntentData reads this back into isShowHello.
            bundle.putBoolean("isShowHello", true)
            RongIM.getInstance().startConversation(
                    context, Conversation.ConversationType.PRIVATE, tdsuid, name, bundle
            )
        }

        /**
         * 和单个用户进行会话并传入 chatted
         *
         * @param context 上下文。
         * @param tdsuid  目标 Id。
         * @param name    聊天的标题。
         * @param chatted 传给会话界面的 chatted 值
         */
        fun startChatWithChatted(context: Context, tdsuid: String, name: String, chatted: String) {
            if (checkCanChat(context, tdsuid, chatted)) return
            val bundle = Bundle()
            // parseIntentData reads this back into chatted, and it is also the value checkCanChat
            // tested.
            bundle.putString("chatted", chatted)
            RongIM.getInstance().startConversation(
                    context, Conversation.ConversationType.PRIVATE, tdsuid, name, bundle
            )
        }

        /**
         * 和用户进行会话
         *
         * @param context 上下文
         * @param type    会话类型。
         * @param tdsuid  目标 Id。
         * @param name    聊天的标题。
         */
        fun startConversation2(
                context: Context,
                type: Conversation.ConversationType,
                tdsuid: String,
                name: String
        ) {
            if (checkCanChat(context, tdsuid, "")) return
            val bundle = Bundle()
            // Unlike the other helpers, the caller chooses the conversation type.
            RongIM.getInstance().startConversation(context, type, tdsuid, name, bundle)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_conversation
    }

    /**
     * The order matters: extension modules, then intent data (which sets targetId), then views and
     * listeners, and only then the profile request for targetId.
     */
    override fun initViews() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init()
        registerExtensionModules()
        parseIntentData()

        initWebView()
        initView()
        initListeners()
        mPresenter.loadOtherUserData(targetId)
    }

    override fun getPayForm(): String {
        return ConversationActivity::class.java.name
    }

    /**
     * 初始化依赖注入
     */
    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun isGiftChecked(): Boolean {
        return isShowHello
    }

    override fun getGiftCountText(): String {
        return chatted
    }

    /**
     * Unlike buyGift, this leaves payType unchanged and takes the amount string from the caller.
     */
    fun payForGift(paymentData: String) {
        PopupDialogs.showPayMoneyDialog(
                this,
                paymentData,
                "0",
                PayForGiftListener(this)
        )
    }

    private fun showNoticePopup(isChecked: Boolean) {
        // The popup is built again when the conversation's notification state has changed since it
        // was built, so its label and toggle follow the current state.
        if(bottomDialog == null || (bottomDialog as MsgNoticePopup).muted != isChecked){
            // The cast above holds because this is the only place bottomDialog is assigned.
            bottomDialog = MsgNoticePopup(this, isChecked, this, R.layout.dialog_msg_notice)
            bottomDialog!!.setCanceledOnTouchOutside(true)
            bottomDialog!!.setWidth(DisplayUtils.getScreenWidth(this))
        }
        bottomDialog!!.show()
    }

    /**
     * 查看微信和QQ号
     */
    fun showContactAndRequest(isPayed: Boolean) {
        // Requires userData. Ids above 60000000 go through the presenter, while lower ids show
        // wxDES and qqDES at once. A paid lookup is reported with code "3" in both branches.
        if (userData!!.dsuid.toInt() > 60000000) {
            if (isPayed) {
                mPresenter.reportUser(userData!!.dsuid, "3")
            } else {
                mPresenter.loadOtherUserInfo(userData!!.dsuid)
            }
        } else {
            PopupDialogs.showWxQqDialog(this, userData!!.wxDES, userData!!.qqDES)
            if (isPayed) {
                mPresenter.reportUser(userData!!.dsuid, "3")
            }
        }
    }

    override fun setSendEnabled(isEnabled: Boolean) {
        // Copies the current params and anchors the layout to the bottom. At a density of 3, the
        // margin is 1020 px when enabled and 180 px otherwise.
        val layoutParams = RelativeLayout.LayoutParams(chat_gift_layout.layoutParams)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        if(isEnabled){
            layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPxInt(this, 340f))
        }else{
            layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPxInt(this, 60f))
        }
        chat_gift_layout.layoutParams = layoutParams
    }

    override fun setCloseEnabled(isChecked: Boolean) {
        //设置弹出二次确认提示框
        showNoticePopup(isChecked)
    }

    override fun setPayEnabled(isPay: Boolean) {
        // Later assignments override earlier ones. For a member both layouts end up hidden,
        // whatever isPay or whetherChat say.
        if (App.sex2 == "1") {
            cannot_chat_layout.visibility = if (isPay) View.VISIBLE else View.GONE
            if (App.userInfo.whetherChat == "0" || App.userInfo.whetherChat == "2") {
                cannot_chat_layout.visibility = View.VISIBLE
            }
            if (App.isMember) {
                cannot_chat_layout.visibility = View.GONE
                cannot_voice_layout.visibility = View.GONE
            } else {
                cannot_voice_layout.visibility = View.VISIBLE
            }
        }
    }

    override fun showGiftError(bigUrl: String) {
        gift_gif_layout.visibility = View.VISIBLE
        ImageLoader.loadCached(this, bigUrl, gift_img_big)
        val gIftHeart = AnimationUtils.loadAnimation(this, R.anim.animation_gift_heart)
        gift_heart.startAnimation(gIftHeart)
        val gIftBigAnim = AnimationUtils.loadAnimation(this, R.anim.animation_gift_big)
        gift_img_big.startAnimation(gIftBigAnim)
        // GiftAnimationListener handles the big image's animation events. The heart animation has
        // no listener.
        gIftBigAnim.setAnimationListener(GiftAnimationListener(this))
    }

    override fun showGiftMessage(chatted: String) {
        this.chatted = chatted
    }

    /**
     * Badge priority: the two fixed accounts, then member, then authentication, then goddess. A
     * profile with none of these leaves the title image's background as it was.
     */
    override fun showPersonalInfo(data: PersonalOtherBean.Data) {
        userData = data
        isMember = data.memberstatus == "1"
        isOnline = (data.online == "1")
        headImgUrl = data.headimgurl
        val titleImage = title_bar.centerCustomView.findViewById<ImageView>(R.id.title_image)
        if (targetId == "1254007" || targetId == "1254003") {
            titleImage.setBackgroundResource(R.drawable.icon_account_beautyer)
        } else {
            if (userData?.memberstatus == "1") {
                titleImage.setBackgroundResource(R.drawable.icon_avatar_vip_2)
            } else {
                if (userData?.authentication == "1") {
                    titleImage.setBackgroundResource(R.drawable.icon_avatar_authentication)
                } else {
                    if (userData?.goddessStatus == "1") {
                        titleImage.setBackgroundResource(R.drawable.icon_cert_g)
                    }
                }
            }
        }
    }

    override fun setButtonsState(
            isUserBlackHim: Boolean, isHimBlackMe: Boolean
    ) {
        // The toast text depends only on isHimBlackMe.
        PopupDialogs.showToastText(if (isHimBlackMe) "设置成功" else "设置失败")
    }

    override fun getGiftTitle(): String {
        return targetId
    }

    override fun setGiftList(data: ArrayList<GiftListBean.Data>?) {
        // Null becomes an empty list, so the index checks in refreshGifts still work.
        giftList = data ?: ArrayList()
    }

    override fun showSendSuccess() {
        // Finding the fragment by its tag lets a fragment that already exists be shown again
        // instead of a second one being added. commitAllowingStateLoss lets the commit go through
        // even after the state has been saved.
        chatFragment = supportFragmentManager.findFragmentByTag(
                ConversationFragment2::class.java.canonicalName
        ) as ConversationFragment2?
        if (chatFragment != null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.show(chatFragment!!)
            beginTransaction.commitAllowingStateLoss()
        } else {
            chatFragment = ConversationFragment2()
            // Only customer-service conversations get the extension callback.
            if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
                chatFragment?.setExtensionListener(ExtensionCallback(this))
            }
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(
                    R.id.fragment_container,
                    chatFragment!!,
                    ConversationFragment2::class.java.canonicalName
            )
            beginTransaction.commitAllowingStateLoss()
        }
    }

    override fun showGiftUrl(payType: String) {
        // "6" reloads the profile and shows the contacts, "7" hides the gift offer and calls
        // loadNotBroadcast, and any other code does nothing.
        when (payType) {
            "6" -> {//支付成功要刷新界面
                mPresenter.loadOtherUserData(targetId)
                showContactAndRequest(false)
            }
            "7" -> {
                hideGiftView()
                mPresenter.loadNotBroadcast()
            }
        }
    }

    override fun getGiftView(): View {
        return gift_two
    }

    /**
     * 触发微信入口的点击
     */
    override fun showGiftDialog() {
        // callOnClick runs the wx layout's own listener, the same path a tap takes.
        wx_parent_layout.callOnClick()
    }

    /**
     * 设置下一个礼物数据
     */
    override fun refreshGifts() {
        // The first visit to a target stores false. With bypass on and three gifts, index 1 moves
        // to 2 and is saved. The next call sees 2 >= 2, resets to 0 and marks the target played,
        // and later calls return early. An empty list resets at once because 0 >= -1.
        val isPlayed = giftPlayedMap[targetId]?:let {
            giftPlayedMap[targetId]=false
            false
        }
        if (isPlayed) return
        if (ChatPresenter.sendBypassEnabled) {
            if (giftIndex >= giftList.size - 1) {
                App.saveChatGiftCount(targetId, 0)
                giftIndex = 0
                giftPlayedMap[targetId] = true
            } else {
                App.saveChatGiftCount(targetId, ++giftIndex)
                giftPlayedMap[targetId] = false
            }
        }
        // After a reset in this call the offer still shows gift 0, since the played check ran
        // earlier. Mode "0" also needs the index to be in range.
        if (AppConfig.giftMode.get() == "0" && giftIndex < giftList.size) {
            //显示礼物
            ImageLoader.loadWithPlaceholder(this, giftList[giftIndex].giftimgurl, gift_img)
            gift_text_one.text = giftList[giftIndex].giftname
            // Prefixes the price with the yen/yuan sign U+00A5.
            gift_text_two.text = ("\u00a5" + giftList[giftIndex].getGiftyuan())
            gift_two.tag = giftList[giftIndex]
            val translateAnimation = AnimationFactory.loadTranslateAnimation(this)
            gift_two.visibility = View.VISIBLE
            gift_two.startAnimation(translateAnimation)
            // These use new Handler instances rather than the handler field.
            Handler().postDelayed(GiftShowRunnable(), 2000)
            Handler().postDelayed(GiftHideRunnable(), 5000)
        } else if (AppConfig.giftMode.get() == "1") {
            showBottomDialog()
        }
    }

    /**
     * Does nothing on cancel, so cancelling the gift dialog simply closes it.
     */
    private object CancelHandler : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {

        }
    }
}
