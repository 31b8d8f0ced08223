/*
 * Hosts the app's main screen: four tab fragments in one container, a bottom bar with an
 * expandable add menu, pulsing wave icons, a swipeable card panel and a payment web view built on
 * first need. Startup runs through initViews, which builds the screen via initViews2 and then
 * sends a series of presenter requests. The presenter answers through the ProfileDetailView
 * callbacks such as showTabWithFlag, showProfile and showSayHelloList. Tab switching is driven by
 * the integer codes in currentTabIndex and previousTabIndex, which showCurrentTab turns into a
 * show/hide pair. Many listener and runnable objects receive this activity and work on its
 * internal fields.
 */
package com.gardavan.engagements.ui.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.RootNoSlipActivity
import com.gardavan.engagements.base.view.ProfileDetailView
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.presenter.HelloDataPresenter
import com.gardavan.engagements.ui.main.adapter.TanTanAdapter
import com.gardavan.engagements.ui.main.fragment.MainFragment
import com.gardavan.engagements.ui.main.fragment.MainOneFragment
import com.gardavan.engagements.ui.main.fragment.MainTwoFragment
import com.gardavan.engagements.ui.main.fragment.MessageFragment
import com.gardavan.engagements.utils.ActivityStack
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.LocationHelper
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.pay.PopupHelper
import com.stone.card.library.CardSlidePanel
import com.tencent.bugly.beta.Beta
import kotlin.jvm.internal.Ref
import me.yokeyword.fragmentation.SupportFragment

class MainActivity :
    RootNoSlipActivity<HelloDataPresenter>(),
    ProfileDetailView {

    /**
     * The four tab fragments are created in setupTabs, so getFragmentForIndex and showCurrentTab
     * must not run before it or the lateinit access throws.
     */
    private lateinit var mainOneFragment: MainOneFragment
    private lateinit var mainTwoFragment: MainTwoFragment
    private lateinit var mainThreeFragment: MessageFragment
    private lateinit var mainFourFragment: MainFragment
    internal var selectedType = "1"
    /**
     * Both tab codes start at the first tab's code, matching the fragment that
     * loadMultipleRootFragment shows at index 0; showCurrentTab copies current into previous after
     * each switch.
     */
    private var previousTabIndex = 257
    internal var currentTabIndex = 257
    private var locationClient: AMapLocationClient? = null
    internal var payType = ""
    internal var webView: WebView? = null
    /**
     * Card view holders whose video views are released in onDestroy.
     */
    internal val cardViews = ArrayList<TanTanAdapter.ViewHolder>()
    internal val cardFlags = ArrayList<Boolean>()
    internal var cardPanelShown = false
    /**
     * Time of the last back press that showed the toast; 0 until the first press.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Two-second window, in milliseconds, for the double back press in onBackPressedSupport.
     */
    private val backPressInterval: Int = 2 * 1000
    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity;
     * postTabSwitch schedules tabSwitchTask on it.
     */
    internal var handler: Handler = Handler()
    private var tabSwitchTask: Runnable = MainShakeRunnable(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    private fun setupTabs() {
        mainOneFragment = MainOneFragment()
        mainTwoFragment = MainTwoFragment()
        mainThreeFragment = MessageFragment()
        mainFourFragment = MainFragment()
        // Load the four tab fragments into the container, showing the first one
        loadMultipleRootFragment(
            R.id.fl_container,
            0,
            mainOneFragment,
            mainTwoFragment,
            mainThreeFragment,
            mainFourFragment
        )
        // The second add label depends on both App.appMode and AppModeUtils.isDefaultMode. Mode
        // "1" and every other mode each have a plain text variant in default mode and a text plus
        // top icon variant otherwise. Only the non-default mode "1" branch shows the hint view,
        // while the non-default branch for other modes hides it.
        if (App.appMode == "1") {
            if (AppModeUtils.isDefaultMode()) {
                val tv_add2 = findViewById<TextView>(R.id.home_add_two)
                tv_add2.text = "红包"
            } else {
                val tv_add2 = findViewById<TextView>(R.id.home_add_two)
                tv_add2.text = "红包约会"
                val drawable = ContextCompat.getDrawable(this@MainActivity, R.drawable.hongbao_2)!!
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without bounds the icon would have zero size.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                val hongbao_tips = findViewById<TextView>(R.id.hongbao_tips)
                hongbao_tips.visibility = View.VISIBLE
                findViewById<TextView>(R.id.home_add_two).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
        } else {
            if (AppModeUtils.isDefaultMode()) {
                val tv_add2 = findViewById<TextView>(R.id.home_add_two)
                tv_add2.text = "动态"
            } else {
                val tv_add2 = findViewById<TextView>(R.id.home_add_two)
                tv_add2.text = "圈圈约会"
                val drawable = ContextCompat.getDrawable(this@MainActivity, R.drawable.youyuan)!!
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                val hongbao_tips = findViewById<TextView>(R.id.hongbao_tips)
                hongbao_tips.visibility = View.GONE
                findViewById<TextView>(R.id.home_add_two).setCompoundDrawables(
                    null,
                    drawable,
                    null,
                    null
                )
            }
        }
        // Independently of App.appMode, default mode picks one set of values for the first add
        // label, the second tab title and the second wave image, and the other mode picks the
        // alternatives.
        if (AppModeUtils.isDefaultMode()) {
            val tv_add1 = findViewById<TextView>(R.id.home_add_one)
            tv_add1.text = "活动聚会"
            val tab_two = findViewById<RadioButton>(R.id.tab_two)
            tab_two.text = "圈圈"
            val iv_wave_two = findViewById<ImageView>(R.id.iv_wave_two)
            iv_wave_two.setImageResource(R.drawable.hearty_circle)
        } else {
            val tv_add1 = findViewById<TextView>(R.id.home_add_one)
            tv_add1.text = "夜蒲聚会"
            val tab_two = findViewById<RadioButton>(R.id.tab_two)
            tab_two.text = "约会"
            val iv_wave_two = findViewById<ImageView>(R.id.iv_wave_two)
            iv_wave_two.setImageResource(R.drawable.night)
        }
    }

    /**
     * Shows the fragment for currentTabIndex and hides the one for previousTabIndex, then records
     * the current code so the next switch hides it. Example: starting on code 257, setting
     * currentTabIndex to 771 shows the third fragment, hides the first, and previousTabIndex
     * becomes 771.
     */
    internal fun showCurrentTab() {
        showHideFragment(
            getFragmentForIndex(currentTabIndex),
            getFragmentForIndex(previousTabIndex)
        )
        previousTabIndex = currentTabIndex
    }

    // Tab codes: 257 first, 514 second, 771 third, 1028 fourth; anything else falls back to the first tab
    private fun getFragmentForIndex(index: Int): SupportFragment {
        return when (index) {
            514 -> mainTwoFragment
            1028 -> mainFourFragment
            771 -> mainThreeFragment
            else -> mainOneFragment
        }
    }

    /**
     * The release-tips dialog takes priority whenever releaseTips is set. Otherwise every mode
     * other than "2" calls releaseAppointment directly; in mode "2" a prompt dialog comes first
     * when isShowReleaseMai is set, else releaseAppointment is called directly.
     */
    internal fun handleAddClick() {
        val dataManager = App.appComponent!!.dataManager
        if (dataManager.releaseTips) {
            PopupDialogs.showLargeDialog(this, ReleaseTipsCallback(this))
        } else if (App.appMode != "2") {
            mPresenter.releaseAppointment()
        } else {
            val dataManager = App.appComponent!!.dataManager
            if (dataManager.isShowReleaseMai) {
                PopupDialogs.showPromptDialog(this, ReleaseMaiCallback(this))
            } else {
                mPresenter.releaseAppointment()
            }
        }
    }

    private fun initWebView() {
        // Created at most once, with parent_layout and a MainPaymentCallback; later calls keep the
        // existing view.
        if (webView == null) {
            webView = PopupHelper.createWebView(
                this, findViewById<View>(R.id.parent_layout) as RelativeLayout,
                MainPaymentCallback(this)
            )
        }
    }

    /**
     * Each view gets its own listener object holding this activity. The group's checked-change
     * listener fires on tab selection, separately from the per-button click listeners. Giving
     * tantan_layout a click listener makes it clickable, so taps on the card overlay stop there
     * instead of reaching views beneath it.
     */
    private fun bindClickListeners() {
        val tabGroup = findViewById<RadioGroup>(R.id.tab_layout)
        tabGroup.setOnCheckedChangeListener(MainCheckedChangeListener(this))
        val tabOne = findViewById<RadioButton>(R.id.tab_one)
        tabOne.setOnClickListener(MainScrollOneClickListener(this))
        val tabTwo = findViewById<RadioButton>(R.id.tab_two)
        tabTwo.setOnClickListener(MainScrollTwoClickListener(this))
        val tabThree = findViewById<RadioButton>(R.id.tab_three)
        tabThree.setOnClickListener(MainAddLayoutCloseListener(this))
        val tabFour = findViewById<RadioButton>(R.id.tab_four)
        tabFour.setOnClickListener(MainScrollFourClickListener(this))
        val ivAdd = findViewById<RelativeLayout>(R.id.tab_add)
        ivAdd.setOnClickListener(MainAddToggleListener(this))
        val homeLayCancel = findViewById<View>(R.id.home_add_layout_cancel)
        homeLayCancel.setOnClickListener(MainAddLayoutHideListener(this))
        val tv_add1 = findViewById<TextView>(R.id.home_add_one)
        tv_add1.setOnClickListener(MainPublishNightListener(this))
        val tv_add2 = findViewById<TextView>(R.id.home_add_two)
        tv_add2.setOnClickListener(MainPublishListener(this))
        val tanTanLayout = findViewById<RelativeLayout>(R.id.tantan_layout)
        tanTanLayout.setOnClickListener(EmptyClickListener)
    }

    private fun startWaveAnimations() {
        startWaveOneAnimation()
        startWaveTwoAnimation()
    }

    /**
     * setupTabs must run first because it creates the lateinit fragments. showFollow starts
     * location updates, and postTabSwitch runs last so its task fires 100 ms after the rest of the
     * screen is set up.
     */
    private fun initViews2() {
        setupTabs()
        bindClickListeners()
        showFollow()
        initWebView()
        startWaveAnimations()
        postTabSwitch()
    }

    private fun postTabSwitch() {
        handler.postDelayed(tabSwitchTask, 100L)
    }

    /**
     * The first wave grows from 1.0 to 1.2 times its size around its centre while fading from
     * opaque to transparent, repeating forever; the set's 2000 ms duration is pushed down to both
     * child animations.
     */
    private fun startWaveOneAnimation() {
        var animationSet = AnimationSet(true)
        var scaleAnimation = ScaleAnimation(
            1.0f,
            1.2f,
            1.0f,
            1.2f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        var alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        scaleAnimation.duration = 2000
        scaleAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.repeatCount = Animation.INFINITE
        animationSet.duration = 2000
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        val iv_wave_one = findViewById<ImageView>(R.id.iv_wave_one)
        iv_wave_one.startAnimation(animationSet)
    }

    /**
     * The second wave shrinks from 1.05 to 1.0 and, with REVERSE repeat mode, grows back on the
     * next cycle, giving a steady pulse; its alpha stays at 1.0 throughout.
     */
    private fun startWaveTwoAnimation() {
        var animationSet = AnimationSet(true)
        var scaleAnimation = ScaleAnimation(
            1.05f,
            1.0f,
            1.05f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        var alphaAnimation = AlphaAnimation(1.0f, 1.0f)
        scaleAnimation.duration = 2000
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE
        animationSet.duration = 2000
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        val iv_wave_two = findViewById<ImageView>(R.id.iv_wave_two)
        iv_wave_two.startAnimation(animationSet)
    }

    @SuppressLint("SetTextI18n")
    override fun showTabWithFlag(msgCount: Int, showFlag: Boolean?) {
        if (showFlag!!) {
            val btn_msg = findViewById<TextView>(R.id.btn_msg)
            btn_msg.visibility = View.VISIBLE
            if (msgCount > 99) {
                val btn_msg = findViewById<TextView>(R.id.btn_msg)
                btn_msg.text = "99"
            } else {
                val btn_msg = findViewById<TextView>(R.id.btn_msg)
                btn_msg.text = msgCount.toString() + ""
            }
        } else {
            val btn_msg = findViewById<TextView>(R.id.btn_msg)
            btn_msg.visibility = View.GONE
        }
    }

    override fun setFollowed(followed: Boolean) {
        if (followed) {
            val btn_circle = findViewById<TextView>(R.id.btn_circle)
            btn_circle.visibility = View.VISIBLE
        } else {
            val btn_circle = findViewById<TextView>(R.id.btn_circle)
            btn_circle.visibility = View.GONE
        }
    }

    override fun setCollapsed(success: Boolean) {
        if (success) {
            // A new Handler posts the runnable after 800 ms; success picks MainTantanLoveRunnable
            // and failure picks MainTantanDelRunnable.
            Handler().postDelayed(MainTantanLoveRunnable(this), 800)
        } else {
            Handler().postDelayed(MainTantanDelRunnable(this), 800)
        }
    }

    override fun showFollow() {
        // Starts a location request through LocationHelper and keeps the returned client so
        // onDestroy can release it.
        locationClient = LocationHelper.startLocation(MainLocationListener(this))
    }

    override fun hideFollow() {
        // Triggers a Bugly upgrade check only in modes "1" and "2".
        if (App.appMode == "1" || App.appMode == "2") {
            Beta.checkUpgrade()
        }
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun getHeaderView(): View {
        return findViewById(R.id.btn_vip_ren)
    }

    // Exit only on a second back press within the interval
    override fun onBackPressedSupport() {
        // Because lastBackPressTime starts at 0, the first press shows the toast and stores the
        // time. Example: a press at 10000 ms followed by one at 11500 ms gives 10000 + 2000 >
        // 11500, so the app exits. A second press at 12500 ms instead shows the toast again and
        // restarts the window.
        if (lastBackPressTime + backPressInterval > System.currentTimeMillis()) {
            ActivityStack.getInstance().exitApp(this)
        } else {
            PopupDialogs.showToastText("再次点击退出应用")
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun initViews() {
        // super.initViews runs first, then the screen is built, then the presenter requests are
        // sent. The stored last message list id is overwritten each time, and hideFollow runs last
        // to trigger the upgrade check.
        super.initViews()
        initViews2()
        mPresenter.refreshUnreadCount()
        mPresenter.refreshPersonalInfo()
        mPresenter.fetchImToken()
        mPresenter.setPushAlias()
        mPresenter.startUnreadPolling()
        mPresenter.startPayPolling()
        mPresenter.loadRegularSelection()
        mPresenter.loadWalletBalance()
        App.appComponent!!.dataManager.saveLastMsgListFromId("")
        hideFollow()
    }

    fun presenterOf(): HelloDataPresenter = mPresenter

    /**
     * Identifies the pay source by this class's fully qualified name.
     */
    override fun getPayForm(): String {
        return MainActivity::class.java.name
    }

    override fun showSayHelloList(helloListBean: ArrayList<ActiveSayhelloBeanMan.Data>) {
        // Position of the first card that has a video
        var reachPosition = Ref.IntRef()
        reachPosition.element = 0
        // Stops at the first entry with a non-empty videoImgUrl; with no such entry, or an empty
        // list, the position stays 0. Example: video URLs only at indices 2 and 4 give 2.
        for (i in 0 until helloListBean.size) {
            if (StringUtils.isNotEmpty(helloListBean[i].videoImgUrl)) {
                reachPosition.element = i
                break
            }
        }
        var reachEnd = Ref.BooleanRef()
        reachEnd.element = false
        // The same position holder goes to both the listener and the adapter, so a change made
        // through one is seen by the other. The card overlay becomes visible only after the
        // adapter and the button listeners are in place.
        var switchListener =
            TanTanCardListener(this, helloListBean, reachEnd, reachPosition)
        val imageSlidePanel = findViewById<CardSlidePanel>(R.id.image_slide_panel)
        imageSlidePanel.setCardSwitchListener(switchListener)
        imageSlidePanel.setAdapter(CardAdapter(this, helloListBean, reachPosition))
        val tantan_del = findViewById<ImageView>(R.id.tantan_del)
        tantan_del.setOnClickListener(SlideLeftClickListener(this))
        val tantan_love = findViewById<ImageView>(R.id.tantan_love)
        tantan_love.setOnClickListener(SlideRightClickListener(this))
        val tantanLayout = findViewById<RelativeLayout>(R.id.tantan_layout)
        tantanLayout.visibility = View.VISIBLE
    }

    override fun showTab(po: Int) {
        // po must be a valid index into the discount meal list. payType is set to "11" before the
        // dialog opens, and the dialog is shown on the activity at the top of ActivityStack with
        // the meal's discountMoney.
        payType = "11"
        val dataManager2 = App.appComponent!!.dataManager
        var mean = dataManager2.discountMemberCore.data.meal[po]
        var context = ActivityStack.getInstance().getTopActivity()
        PopupDialogs.showPayMoneyDialog(
            context, mean.discountMoney, "0",
            PaymentCallback(this, mean)
        )
    }

    override fun onDestroy() {
        // Releases the location client, if one was started, and the video view of every held card
        // before the base class teardown.
        locationClient?.onDestroy()
        var viewHolders = cardViews.iterator()
        while (viewHolders.hasNext()) {
            viewHolders.next().videoView.onDestroy()
        }
        super.onDestroy()
    }

    override fun showProfile(personalInfo: PersonalInfoBean) {
        // The counter views are filled and shown only when the deduction count is positive and
        // App.appMode is "1", with hongbao_shake and hongbao_shake2 showing the same count. In
        // every other case both are hidden. data and userInfo must be non-null.
        if (personalInfo.data!!.userInfo!!.deductionVolumeCount > 0 && App.appMode == "1") {
            val hongbao_shake = findViewById<TextView>(R.id.hongbao_shake)
            hongbao_shake.text =
                personalInfo.data!!.userInfo!!.deductionVolumeCount.toString() + ""
            val hongbao_shake2 = findViewById<TextView>(R.id.hongbao_shake)
            hongbao_shake2.visibility = View.VISIBLE
            val hongbao_shake1 = findViewById<TextView>(R.id.hongbao_shake2)
            hongbao_shake1.text =
                personalInfo.data!!.userInfo!!.deductionVolumeCount.toString() + ""
            val hongbao_shake3 = findViewById<TextView>(R.id.hongbao_shake2)
            hongbao_shake3.visibility = View.VISIBLE
        } else {
            val hongbao_shake2 = findViewById<TextView>(R.id.hongbao_shake)
            hongbao_shake2.visibility = View.GONE
            val hongbao_shake3 = findViewById<TextView>(R.id.hongbao_shake2)
            hongbao_shake3.visibility = View.GONE
        }
    }

    override fun onResume() {
        // Refreshes the unread count on every resume, before the base class resume runs.
        mPresenter.refreshUnreadCount()
        super.onResume()
    }

    companion object {
        /**
         * One lbs value is shared by all instances. It is read from dataManager once, when the
         * companion is initialised, so App.appComponent must be set by then; setLbs overwrites it
         * afterwards.
         */
        private var lbs: String? = null

        fun getLbs2(): String? {
            return lbs
        }

        fun startMainActivity(context: Context) {
            // Starts the activity with an explicit intent carrying no extras or flags.
            val intent = Intent()
            intent.setClass(context, MainActivity::class.java)
            context.startActivity(intent)
        }

        fun setLbs(lbs: String) {
            this.lbs = lbs
        }

        init {
            lbs = App.appComponent!!.dataManager.lbs
        }
    }
}
