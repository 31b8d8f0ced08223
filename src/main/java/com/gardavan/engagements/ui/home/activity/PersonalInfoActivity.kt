/*
 * Shows another user's profile page. It reads the target uid from the launch intent, asks
 * ProfilePresenter2 to load that user's data, and fills the header, info lines, album, gift and
 * label lists in showPersonalInfo once the data arrives. Click, scroll and refresh listeners are
 * built with a reference to this activity and call back into its internal members such as
 * checkViewPermission, openConversation, handleLikeAction and showActionDialog. personalData is
 * the shared state: it stays null until showPersonalInfo runs, and most actions dereference it
 * with !!, so they need the data to have loaded first. initViews fixes the call order: intent
 * extras are read first, and listeners are bound before the app-mode branch replaces one of them.
 */
package com.gardavan.engagements.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.webkit.WebView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PersonalOtherView
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.event.BlackSetFinishEvent
import com.gardavan.engagements.presenter.ProfilePresenter2
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.chat.activity.ConversationActivity
import com.gardavan.engagements.ui.home.adapter.OtherAlbumAdapter
import com.gardavan.engagements.ui.home.adapter.RecommendAdapter
import com.gardavan.engagements.ui.mine.adapter.GiftMineAdapter
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.analytics.EventTracker
import com.gardavan.engagements.utils.image.ImageLoader
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.widget.BaseDialog
import kotlinx.android.synthetic.main.activity_third_user_info.*
import java.text.SimpleDateFormat
import java.util.Locale

class PersonalInfoActivity : BaseActivity<ProfilePresenter2>(), PersonalOtherView{

    /**
     * Uid of the profile being viewed. It is copied from the "coverUid" extra and then used to
     * load data, open chats, build the pay dialog listener and tag the BlackSetFinishEvent.
     */
    internal var coverUid = ""
    /**
     * Only startWithHelloCheck sets this extra, so it is true only for that launch path. initView
     * uses it to show or hide hello_check_layout.
     */
    private var showHelloCheck = false

    /**
     * Built on the first call to showActionDialog and reused on every later call.
     */
    internal var helloDialog: BaseDialog? = null
    internal var confirmDialog: BaseDialog? = null

    /**
     * Created once in initOverlay and handed to ContactDialogClickListener when the contact pay
     * dialog opens.
     */
    internal var webView: WebView? = null

    internal var scrollOffset = 0

    //相册
    private var albumList: MutableList<PersonalOtherBean.AlbumList>? = null
    /**
     * albumList is still null when the adapter is built, so the adapter starts without data.
     * showPersonalInfo supplies the album through setNewData.
     */
    private var albumAdapter: OtherAlbumAdapter = OtherAlbumAdapter(albumList)

    //礼物
    private var sourceTag = ""
    private var giftList = ArrayList<GiftListBean.Data>()
    /**
     * Built on an empty list. showPersonalInfo later points giftList at the server's list and
     * passes that list in with setNewData.
     */
    private var giftAdapter: GiftMineAdapter = GiftMineAdapter(giftList)
    private var genderCode = ""
    //推荐标签
    internal var labelList = ArrayList<PersonalOtherBean.LabelData>()
    /**
     * Reassigned to the server's label list in showPersonalInfo, then shuffled before being handed
     * to the adapter.
     */
    internal var recommendAdapter: RecommendAdapter = RecommendAdapter(labelList)

    /**
     * Null until showPersonalInfo stores the loaded profile. Every method that uses personalData!!
     * requires that load to have finished.
     */
    internal var personalData : PersonalOtherBean.Data? = null

    /**
     * 0xFF67A8EF is an opaque ARGB literal. It exceeds Int.MAX_VALUE, so Kotlin types it as Long
     * and toInt() is needed to keep the same bit pattern as an Int colour.
     */
    internal val themeColor = 0xFF67A8EF.toInt()

    override fun getLayoutId(): Int {
        return R.layout.activity_third_user_info
    }

    /**
     * Returns the fully qualified class name. The same value is passed to
     * ContactDialogClickListener as the pay origin.
     */
    override fun getPayForm(): String {
        return PersonalInfoActivity::class.java.name
    }

    override fun initViews() {
        // readIntentExtras must run first because initView and loadPersonalInfo both read
        // coverUid.
        readIntentExtras()
        initView()
        bindClickListeners()
        initOverlay()
        loadPersonalInfo()

        // App mode hides the recommend and gift sections and swaps the simple_call listener. This
        // only works because it runs after bindClickListeners; if the order were reversed,
        // SimpleCallClickListener would overwrite AppModeCallClickListener.
        if (AppModeUtils.isAppMode()){
            recommend_layout.visibility = View.GONE
            gift_layout.visibility = View.GONE
            user_mine_gift.visibility = View.GONE
            simple_call.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))
            simple_call.setOnClickListener(AppModeCallClickListener)
        }
    }

    private fun readIntentExtras() {
        // Every start helper puts "coverUid". A launch without that extra gets null from
        // getStringExtra, and the !! throws.
        coverUid = intent.getStringExtra("coverUid")!!
        showHelloCheck = intent.getBooleanExtra("isShowHelloCheck", false)
    }

    private fun initView() {
        // For these two uids the "more" title button is hidden, which also hides the actions it
        // opens.
        if (coverUid == "1254003" || coverUid == "1254007"){
            title_more.visibility = View.GONE
        }

        // The album uses a four-column grid. Nested scrolling is turned off so that scroll_layout,
        // not the RecyclerView, handles the scrolling.
        val albumLayoutManager = GridLayoutManager(this, 4)
        album_recycler.isNestedScrollingEnabled = false
        album_recycler.layoutManager = albumLayoutManager
        album_recycler.adapter = albumAdapter
        albumAdapter.setOnItemClickListener(MediaPreviewClickListener(this))

        //礼物列表
        val giftLayoutManager = LinearLayoutManager(this)
        // Gifts are shown as a single horizontal strip.
        giftLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        gift_recycler.isNestedScrollingEnabled = false
        gift_recycler.layoutManager = giftLayoutManager
        gift_recycler.adapter = giftAdapter

        //推荐标签
        val labelLayoutManager = GridLayoutManager(this, 4)
        recommend_recycler.isNestedScrollingEnabled = false
        recommend_recycler.layoutManager = labelLayoutManager
        recommend_recycler.adapter = recommendAdapter
        startHeartAnimation()

        // The hello-check area is visible only when the launch intent asked for it.
        if (showHelloCheck) {
            hello_check_layout.visibility = View.VISIBLE
        } else {
            hello_check_layout.visibility = View.GONE
        }
    }

    private fun initOverlay() {
        // The null guard means only one overlay WebView is ever attached to parent_layout, even if
        // this method runs again.
        if (webView == null) {
            webView = PopupHelper.createWebView(
                this,
                parent_layout,
                PopupHelperCallback(this)
            )
        }
    }

    private fun requestPersonalInfo() {
        // Results come back through this activity's PersonalOtherView callbacks, mainly
        // showPersonalInfo.
        mPresenter.loadOthersData(coverUid)
    }

    /**
     * Exposes the viewed uid through the PersonalOtherView interface.
     */
    override fun getOtherUserId(): String {
        return coverUid
    }

    // 已付费直接查看联系方式，否则使用免费次数或弹出资料弹窗
    private  fun showChatQuotaDialog(){
        // paymentornot "1" skips the quota check and goes straight to handleLikeAction(false).
        // Otherwise Privatechatfrequency is parsed as an Int: "3" opens the confirm dialog showing
        // 3 remaining uses, and "0" opens the profile dialog. A non-numeric value makes toInt
        // throw.
        if (personalData!!.paymentornot == "1"){
            handleLikeAction(false)
        }else{
            if (personalData!!.Privatechatfrequency.toInt() > 0) {
                PopupDialogs.showCheckSureDialog(this, "会员每天有10次（剩余${personalData!!.Privatechatfrequency}次）免费获取社交账号的机会，是否使用1次机会",ChatQuotaConfirmListener(this))
            } else {
                PopupDialogs.showProfileDialog(
                        this, ProfileDialogClickListener(this), personalData!!.name, personalData!!.headimgurl
                )
            }
        }
    }

    internal fun checkViewPermission() {
        // If both contact fields are empty, a "profile under review" toast is shown and nothing
        // else happens. Otherwise members (memberstatus "1") go to the quota dialog and
        // non-members get the VIP recharge prompt.
        if (personalData!!.wxDES.isEmpty() && personalData!!.qqDES.isEmpty()) {
            ToastUtils2.show("该用户的资料正在审核，暂时不能查看")
            return
        }
        if (App.userInfo.memberstatus == "1") {
            showChatQuotaDialog()
        } else {
            PopupDialogs.openVipRechargeWithPrompt(
                    this, NotificationPresenter(this),
                    ContactPayListener(this), personalData!!.name, personalData!!.headimgurl
            )
        }
    }

    internal fun openConversation() {
        // Nothing happens before data arrives. With App.sex2 "1", chatWhetherStatus must be
        // non-null as well as name.
        if (personalData != null) {
            // Both branches record the same tracking event. Only the App.sex2 "1" branch passes
            // chatWhetherStatus to the chat screen.
            if (App.sex2 == "1") {
                ConversationActivity.startChatWithChatted(this, coverUid, personalData?.name!!, personalData?.chatWhetherStatus!!)
                EventTracker.trackPrivateChat(this, "他人")
            } else {
                ConversationActivity.startPrivateChat(this, coverUid, personalData?.name!!)
                EventTracker.trackPrivateChat(this, "他人")
            }
        }
    }

    internal fun showContactDialog(contactMoney: String) {
        // The second amount argument is always "0". Only contactMoney varies between calls.
        PopupDialogs.showPayMoneyDialog(this, contactMoney, "0", ContactDialogClickListener(this, webView, getPayForm(), coverUid))
    }

    /**
     * In this activity hideLoading does not hide a spinner. It broadcasts BlackSetFinishEvent for
     * coverUid and closes the page, so any presenter call to it ends the screen.
     */
    override fun hideLoading() {
        RxBus.instance.post(BlackSetFinishEvent(coverUid))
        finish()
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Each listener receives this activity and acts through its internal members. Load-more is
     * disabled, so view_main only supports pull-to-refresh.
     */
    private fun bindClickListeners() {
        title_back.setOnClickListener(BackClickListener(this))
        title_more.setOnClickListener(MoreClickListener(this))
        head_img_big.setOnClickListener(HeadImageClickListener(this))
        user_collection.setOnClickListener(LikeClickListener(this))
        user_circle.setOnClickListener(CircleClickListener(this))
        user_chart.setOnClickListener(ChartClickListener(this))
        simple_call.setOnClickListener(SimpleCallClickListener(this))
        view_main.setEnableLoadMore(false)
        view_main.setOnRefreshListener(PersonalInfoRefreshListener(this))
        people_yue_layout.setOnClickListener(AppointmentClickListener(this))
        tips_layout.setOnClickListener(TipsClickListener(this))
        authentication_video.setOnClickListener(VideoClickListener(this))
        user_mine_gift.setOnClickListener(MineGiftClickListener(this))
        gift_tips_three.setOnClickListener(GiftTipsClickListener(this))
        giftAdapter.setOnItemClickListener(GiftListItemClickListener(this))
        gift_layout.setOnClickListener(GiftLayoutClickListener(this))

        scroll_layout.setOnTouchListener(ScrollTouchListener(this))
        scroll_layout.setOnScrollChangeListener(ScrollChangeListener(this))

        recommendAdapter.setOnItemClickListener(RecommendItemClickListener(this))
        // A no-op listener still marks bg_two as clickable, so taps on it are consumed instead of
        // reaching views underneath.
        bg_two.setOnClickListener(NoopClickListener)
        tantan_del.setOnClickListener(DelClickListener(this))
        tantan_love.setOnClickListener(LoveClickListener(this))

    }

    internal fun handleLikeAction(isLike: Boolean) {
        // dsuid is parsed as an Int and compared with 60000000. For example, "70000000" with
        // isLike false calls loadOtherInfo. "123" with isLike true shows the contact dialog
        // locally and then reports with type "3". Both branches send the "3" report when isLike is
        // true. A non-numeric dsuid, or one beyond Int range, throws.
        if (personalData!!.dsuid.toInt() > 60000000){
            if (isLike){
                mPresenter.reportUser(personalData!!.dsuid, "3")
            }else{
                mPresenter.loadOtherInfo(personalData!!.dsuid)
            }
        }else{
            PopupDialogs.showWxQqDialog(this, personalData!!.wxDES, personalData!!.qqDES)
            if (isLike){
                mPresenter.reportUser(personalData!!.dsuid, "3")
            }
        }
    }

    private fun loadPersonalInfo() {
        requestPersonalInfo()
    }


    companion object{
        /**
         * Opens the profile page, but refuses with a toast when sex equals App.sex2.
         */
        fun start(sex: String, coverUid: String, context: Context) {
            // The start helpers refuse with a toast when sex equals App.sex2. startSimple skips
            // this check.
            if (sex == App.sex2) {
                PopupDialogs.showToastText("同性不可以查看")
                return
            }
            val intent = Intent()
            intent.setClass(context, PersonalInfoActivity::class.java)
            intent.putExtra("coverUid", coverUid)
            context.startActivity(intent)
        }


        /**
         * Same as start, plus FLAG_ACTIVITY_NEW_TASK. That flag is required when the context is
         * not an Activity, such as an application or service context.
         */
        fun startNewTask(sex: String, coverUid: String, context: Context){
            if (sex == App.sex2) {
                PopupDialogs.showToastText("同性不可以查看")
                return
            }
            val intent = Intent()
            intent.setClass(context, PersonalInfoActivity::class.java)
            intent.putExtra("coverUid", coverUid)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }


        /**
         * Same as start, but also sets isShowHelloCheck so initView shows hello_check_layout.
         */
        fun startWithHelloCheck(sex: String, coverUid: String, context: Context) {
            if (sex == App.sex2) {
                PopupDialogs.showToastText("同性不可以查看")
                return
            }
            val intent = Intent()
            intent.setClass(context, PersonalInfoActivity::class.java)
            intent.putExtra("coverUid", coverUid)
            intent.putExtra("isShowHelloCheck", true)
            context.startActivity(intent)
        }


        /**
         * Puts only coverUid, so showHelloCheck stays false.
         */
        fun startSimple(coverUid: String, context: Context){
            val intent = Intent()
            intent.setClass(context, PersonalInfoActivity::class.java)
            intent.putExtra("coverUid", coverUid)
            context.startActivity(intent)
        }
    }


    /**
     * The SetTextI18n suppression covers the many concatenated strings set on TextViews below.
     */
    @SuppressLint("SetTextI18n")
    override fun showPersonalInfo(resultData: PersonalOtherBean.Data) {
        scroll_layout.visibility = View.VISIBLE
        simple_call.visibility = View.VISIBLE
        // Stored first so that click listeners and later steps in this method can read
        // personalData.
        personalData = resultData
        //昵称
        title_center.text = resultData.name
        // 昵称
        title_center2.text = resultData.name

        //身份校验，当用户为女性时

        if (resultData.sex == "2") {
            val redStar = ContextCompat.getDrawable(this, R.mipmap.red_star)
            redStar?.setBounds(0, 0, redStar.minimumWidth, redStar.minimumHeight)
            val cityStar = ContextCompat.getDrawable(this, R.mipmap.city_star)
            cityStar?.setBounds(0, 0, cityStar.minimumWidth, cityStar.minimumHeight)

            //是否认证女郎
            if (resultData.authentication == "1") {
                // Only sex "2" enters this branch. authentication "1" shows the badge, and
                // goddessStatus then picks the icon and name colour. Any other sex value uses the
                // memberstatus badge logic further down.
                title_img.visibility = View.VISIBLE // 认证则显示 标识
                title_img2.visibility = View.VISIBLE // 认证则显示 标识
                if (resultData.goddessStatus == "1")//认证女神
                {
                    title_img.setBackgroundResource(R.mipmap.title_girl_icon)
                    title_img2.setBackgroundResource(R.mipmap.title_girl_icon)
                    title_center2.setTextColor(ContextCompat.getColor(this, R.color.color_E62A82))
                } else //认证女郎
                {
                    title_img.setBackgroundResource(R.mipmap.cy_small_icon)
                    title_img2.setBackgroundResource(R.mipmap.cy_small_icon)
                    title_center2.setTextColor(ContextCompat.getColor(this, R.color.color_FFCB00))
                }

                // tips_layout is hidden for authenticated users and shown for unauthenticated
                // ones.
                tips_layout.visibility = View.GONE

            } else {
                tips_layout.visibility = View.VISIBLE
                title_img.visibility = View.GONE
                title_img2.visibility = View.GONE
                title_center2.setTextColor(ContextCompat.getColor(this, R.color.color_FFCB00))
            }
            //用户为男性时
        } else {
            //会员
            if (resultData.memberstatus == "1") {
                title_img.visibility = View.VISIBLE
                title_img2.visibility = View.VISIBLE
                title_img.setBackgroundResource(R.mipmap.general_vip_icon)
                title_img2.setBackgroundResource(R.mipmap.general_vip_icon)
                title_center2.setTextColor(ContextCompat.getColor(this, R.color.color_50D6BF))

            } else {
                title_img.visibility = View.GONE
                title_img2.visibility = View.GONE
                title_center2.setTextColor(ContextCompat.getColor(this, R.color.color_FFCB00))
            }
        }

        //将用户性别进行拆分
        if (resultData.sex == "1") {
            //男
            user_circle.findViewById<TextView>(R.id.left_text).text = "他的红包约会"
            // Only sex "1" gets the "他" (his) wording. Any other value, including "2", gets "她"
            // (her). Note that this test uses "1" while the badge logic above uses "2".
            album_text.text = "他的相册"
            recommend_layout_title.text = "他的评价"
            album_empty_tv.text = "他还没有上传照片"
            if (AppModeUtils.isAppMode()){
                to_people_data.text = "他正在发起活动"
            }else{
                to_people_data.text = "他正在发起约会"
            }
            gift_total_num.text = "他的礼物"
            gift_tips.text = "他当前还没有收到任何礼物哦~"
            gift_tips_two.text = "成为第一个送他礼物的人吧>>"
            // Html.fromHtml turns the <u> tag into underlined text.
            gift_tips_three.text = Html.fromHtml("<u>送礼得到他的青睐，让他主动联系你>></u>")
        } else {
            //女
            user_circle.findViewById<TextView>(R.id.left_text).text = "她的约会圈圈"
            album_text.text = "她的相册"
            recommend_layout_title.text = "她的评价"
            album_empty_tv.text = "她还没有上传照片"
            if (AppModeUtils.isAppMode()){
                to_people_data.text = "她正在发起活动"
            }else{
                to_people_data.text = "她正在发起约会"
            }
            gift_total_num.text = "她的礼物"
            gift_tips.text = "她当前还没有收到任何礼物哦~"
            gift_tips_two.text = "成为第一个送她礼物的人吧>>"
            gift_tips_three.text = Html.fromHtml("<u>送礼得到她的青睐，让她主动联系你>></u>")
        }

        //是否已关注
        if (resultData.like == "1") {
            // setCompoundDrawables draws using the drawable's existing bounds, so setBounds must
            // be called first or the icon will not appear.
            val like = ContextCompat.getDrawable(this, R.mipmap.followed)
            like?.setBounds(0, 0, like.minimumWidth, like.minimumHeight)
            user_collection.setCompoundDrawables(like, null, null, null)
        } else {
            val like = ContextCompat.getDrawable(this, R.mipmap.follow)
            like?.setBounds(0, 0, like.minimumWidth, like.minimumHeight)
            user_collection.setCompoundDrawables(like, null, null, null)
        }

        // Appointment "0" hides the appointment row. Any other value shows it.
        if (resultData.Appointment == "0") {
            people_yue_layout.visibility = View.GONE
        } else {
            people_yue_layout.visibility = View.VISIBLE
        }

        //用户头像
        val imag = resultData.headimgurl
        ImageLoader.loadWithPlaceholder(this, imag, head_img_big)

        //性别
        val strSex = if (resultData.sex == "1") "男" else "女"
        //所在城市
        val city = resultData.city
        //职业
        val career = resultData.occupation
        //年龄
        val age = DateUtils.getAge(
            if (resultData.birthday.contains("年")) {
                // The date pattern is chosen by whether the birthday contains "年": "1995年03月08日"
                // uses the first pattern and "1995-03-08" the second. The age gets "岁" appended.
                DateUtils.parseDate(resultData.birthday, SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))
            } else {
                DateUtils.parseDate(resultData.birthday, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
            }
        ).toString() + "岁"

        val birthday = if (resultData.birthday.contains("年")) {
            DateUtils.getConstellation(resultData.birthday, SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))
        } else {
            DateUtils.getConstellation(resultData.birthday, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        }

        //距离
        val distance : String = if(resultData.distance == "-1"){
            "保密"
        }else {
            if (resultData.distance.toDouble() > 1000) {
                //因为距离是以米为单位，需要转化为千米
                (resultData.distance.toDouble() / 1000).toInt().toString() + "km"
            } else {
                resultData.distance.toDouble().toInt().toString() + "m"
            }
        }
        var strOnline = resultData.online
        var stringOnline = resultData.offlinetime
        val showOnlineStr: String
        // online "1" produces a green HTML "在线" label. Otherwise offlinetime is parsed with
        // DATE_TIME_FORMAT and formatted. Either result is rendered through Html.fromHtml into
        // info_three.
        showOnlineStr = if (strOnline == "1") {
            "<font color=\"#48BF7E\">在线</font>"
        } else {
            DateUtils.formatTime(DateUtils.parseDate(stringOnline, DateUtils.DATE_TIME_FORMAT))
        }

        // Each non-empty field carries its own " | " suffix, so empty fields drop out cleanly. For
        // example, height "170" with an empty weight gives "170 | 约会范围：…".
        val height = if (resultData.height.isEmpty()) {
            ""
        } else {
            resultData.height + " | "
        }
        val weight = if (resultData.weight.isEmpty()) {
            ""
        } else {
            resultData.weight + " | "
        }

        // register is multiplied by 1000 before formatting, so it is treated as seconds since the
        // epoch. A non-numeric value makes toLong throw.
        val dateStr = if (StringUtils.isNotEmpty(personalData?.register)) {
            val dataTime = personalData?.register?.toLong()
            DateUtils.formatDate(dataTime!! * 1000, DateUtils.DATE_FORMAT)
        } else {
            ""
        }

        info_one.text = "$strSex | $age | $birthday | $career"

        if (AppModeUtils.isAppMode()){
            // In app mode info_two is written only when both height and weight exist. Otherwise it
            // keeps its previous text.
            if (resultData.height.isNotEmpty() && resultData.weight.isNotEmpty()){
                info_two.text = "${resultData.height} | ${resultData.weight}"
            }
        }else{
            // Slashes in range become "、", so "A/B" is shown as "A、B".
            info_two.text = "$height${weight}约会范围：${resultData.range.replace("/", "、")}"
        }

        info_three.text = Html.fromHtml("$distance | $showOnlineStr")
        info_three_left.text = "$city | "
        info_four.text = "注册时间：$dateStr"

        // albumlist must be non-null, because the !! on its size throws otherwise. A non-empty
        // list replaces the adapter data and hides the empty-state text.
        if (resultData.albumlist?.size!! > 0) {
            albumList = resultData.albumlist!!
            albumAdapter.setNewData(albumList)
            album_recycler.visibility = View.VISIBLE
            album_empty_tv.visibility = View.GONE
        } else {
            album_recycler.visibility = View.GONE
            album_empty_tv.visibility = View.VISIBLE
        }
        showOptionalFields(resultData)

        // A null or empty gift list shows the "no gifts" prompts. Otherwise the counts are summed:
        // gifts with counts 2 and 3 give "她的礼物(5)". If the sum is 0, the plain title set earlier
        // stays.
        if (resultData.giftCount?.size == 0 || resultData.giftCount == null) {
            gift_tips.visibility = View.VISIBLE
            gift_tips_two.visibility = View.VISIBLE
            gift_tips_four.visibility = View.VISIBLE
            gift_tips_three.visibility = View.GONE
            gift_recycler.visibility = View.GONE
        } else {
            gift_tips.visibility = View.GONE
            gift_tips_two.visibility = View.GONE
            gift_tips_four.visibility = View.GONE
            gift_tips_three.visibility = View.VISIBLE
            gift_recycler.visibility = View.VISIBLE
            giftList = resultData.giftCount!!
            giftAdapter.setNewData(giftList)
            var giftCount = 0
            giftList.forEach {
                giftCount += it.count
            }

            if (giftCount > 0) {
                if (resultData.sex == "1") {
                    gift_total_num.text = "他的礼物($giftCount)"
                } else {
                    gift_total_num.text = "她的礼物($giftCount)"
                }
            }
        }

        // The verification video button appears only when goddessUrl is non-null and non-empty and
        // goddessStatus is "1".
        if (personalData?.goddessUrl == null) {
            authentication_video.visibility = View.GONE
        } else {
            if (personalData?.goddessUrl!!.isEmpty()) {
                authentication_video.visibility = View.GONE
            } else {
                if (personalData?.goddessStatus == "1") {
                    authentication_video.visibility = View.VISIBLE
                } else {
                    authentication_video.visibility = View.GONE
                }
            }
        }

        // labelData must be non-null. labelList becomes the same list object as
        // personalData.labelData, so shuffle reorders the stored data itself, and the order
        // changes on every load.
        labelList = personalData?.labelData!!
        labelList.shuffle()
        recommendAdapter.setNewData(labelList)



    }

    /**
     * Each row is hidden when its field is empty per StringUtils.isEmpty. Otherwise the row is
     * shown and filled with the field's value.
     */
    private fun showOptionalFields(resultData: PersonalOtherBean.Data) {
        if (StringUtils.isEmpty(resultData.height)) {
            user_height.visibility = View.GONE
        } else {
            user_height.visibility = View.VISIBLE
            user_height.setEditString(resultData.height)
        }
        if (StringUtils.isEmpty(resultData.weight)) {
            user_weight.visibility = View.GONE
        } else {
            user_weight.visibility = View.VISIBLE
            user_weight.setEditString(resultData.weight)
        }
        if (StringUtils.isEmpty(resultData.expectobject)) {
            user_except.visibility = View.GONE
        } else {
            user_except.visibility = View.VISIBLE
            user_except.setEditString(resultData.expectobject)
        }
        if (StringUtils.isEmpty(resultData.program)) {
            user_program.visibility = View.GONE
        } else {
            user_program.visibility = View.VISIBLE
            user_program.setEditString(resultData.program)
        }
        if (StringUtils.isEmpty(resultData.range)) {
            user_range.visibility = View.GONE
        } else {
            user_range.visibility = View.VISIBLE
            user_range.setEditString(resultData.range)
        }
        //个性签名
        if (StringUtils.isEmpty(resultData.autograph)) {
            user_intro.visibility = View.GONE
        } else {
            user_intro.visibility = View.VISIBLE
            user_intro_text.text = resultData.autograph
        }

        //微信、QQ一律隐藏
        if (resultData.sex != "2") {
            user_qq.visibility = View.GONE
            user_wx.visibility = View.GONE
            simple_call.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent))
            simple_call.setOnClickListener(DisabledCallClickListener)
        } else {
            user_qq.visibility = View.GONE
            user_wx.visibility = View.GONE
        }
    }



    /**
     * The argument is the previous follow state. false means the user has just followed, so like
     * becomes "1" with the followed icon. true means the user unfollowed, so like becomes "0" with
     * the follow icon.
     */
    override fun setFollowed(like: Boolean) {
        if (!like) {
            personalData?.like = "1"
            val like = ContextCompat.getDrawable(this, R.mipmap.followed)
            like?.setBounds(0, 0, like.minimumWidth, like.minimumHeight)
            user_collection.setCompoundDrawables(like, null, null, null)
        } else {
            personalData?.like = "0"
            val follow = ContextCompat.getDrawable(this, R.mipmap.follow)
            follow?.setBounds(0, 0, follow.minimumWidth, follow.minimumHeight)
            user_collection.setCompoundDrawables(follow, null, null, null)
        }
    }

    override fun showPhone(payType: String) {
        // Only payType "6" is handled. It reloads the profile and then runs
        // handleLikeAction(false) with the personalData currently held.
        if (payType == "6") {
            mPresenter.loadOthersData(coverUid)
            handleLikeAction(false)
        }
    }

    private fun startHeartAnimation() {
        //创建一个AnimationSet对象，参数为Boolean型，
        //true表示子动画共用AnimationSet的interpolator
        val animationSet = AnimationSet(true)
        // Scales from 1 to 1.2 on both axes around the view's centre. The scale repeats
        // indefinitely and the set's duration is 1000 ms.
        val scaleAnimation = ScaleAnimation(
            1f, 1.2f, 1f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.repeatCount = Animation.INFINITE
        animationSet.setDuration(1000)
        //将创建的Animation对象添加到AnimationSet对象中
        animationSet.addAnimation(scaleAnimation)
        //img -> 要设置动画的ImageView对象
        img_chart_anim.startAnimation(animationSet)
    }

    internal fun showActionDialog() {
        // Created lazily, then reused. It is full screen width and can be dismissed by touching
        // outside it.
        if (helloDialog == null) {
            helloDialog = PersonalInfoMoreDialog(this, this, R.layout.dialog_personal_info_more)
            helloDialog!!.setCanceledOnTouchOutside(true)
            helloDialog!!.setWidth(DisplayUtils.getScreenWidth(this))
        }
        helloDialog!!.show()
    }

    override fun showEmpty() {
        // Ends the pull-to-refresh indicator after a 500 ms delay.
        view_main.finishRefresh(500)
    }
}
