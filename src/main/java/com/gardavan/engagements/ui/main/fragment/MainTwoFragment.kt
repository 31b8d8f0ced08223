/*
 * Shows a feed of posts under a banner and a row of four filter tabs, and lets the user like,
 * comment on and reply to posts, open red packets and pay to see another user's contact accounts.
 * initEventAndData wires the views and listeners, then asks the presenter for page 1 built from
 * requestData. The presenter answers through the MainHomeView callbacks such as refreshData,
 * loadData, finishRequest and canLoadMore. A row tap stores its index in position, and the comment
 * dialog's InputCallback and payResult later read that field. The EventBus registration made at
 * start is undone in onDestroyView.
 */
package com.gardavan.engagements.ui.main.fragment

import android.app.Activity
import android.media.MediaPlayer
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.TextView
import com.gardavan.engagements.R
import android.content.DialogInterface
import android.support.design.widget.AppBarLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardavan.engagements.ui.circle.activity.RedPackageActivity
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity
import com.gardavan.engagements.ui.circle.activity.ReleaseDynamicsActivity
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.mine.activity.WorldActivity
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.wxapi.WxPayActivity
import com.youth.banner.listener.OnBannerListener
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseMvpFragment
import com.gardavan.engagements.base.SimpleActivity
import com.gardavan.engagements.base.view.MainHomeView
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RotarySowingBean
import com.gardavan.engagements.presenter.PersonalPresenter
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.circle.adapter.MainOfficialAdapter
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.utils.image.BannerImageLoader
import com.gardavan.engagements.widget.CustomPopupWindow
import com.gardavan.engagements.widget.InputDialog
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import io.rong.callkit.CallConnectedEvent
import io.rong.eventbus.EventBus
import kotlinx.android.synthetic.main.fragment_view_main2.*
import java.io.IOException

class MainTwoFragment : BaseMvpFragment<PersonalPresenter>(), MainHomeView {

    /**
     * Last app bar state, written by AppBarOffsetListener on each offset change.
     */
    private var state: AppBarState? = null
    /**
     * Data index of the row last acted on. The child click and reply listeners write it before the
     * input dialog opens, and InputCallback and payResult read it, so it must be set before either
     * of those runs.
     */
    private var position = 0
    /**
     * The filter fields start at these defaults and are copied into every RequestData that
     * requestData builds.
     */
    internal var timeType = "1"
    internal var sexType = "3"
    internal var cityType = "1"
    // the city picked while cityType is "2"
    internal var cityValue = ""
    internal var program = ""
    /**
     * The time and sex popups are built on first use and reused after that, so a second tap on the
     * same tab dismisses the open popup instead of building a new one.
     */
    internal var timePop: CustomPopupWindow? = null
    internal var sexPop: CustomPopupWindow? = null
    private var cityPop: PopupWindow? = null
    private var programPop: CustomPopupWindow? = null
    private var inputTextMsgDialog: InputDialog? = null
    private var bannerData = ArrayList<RotarySowingBean.Data>()
    private var officialData = ArrayList<MainHomeBean.GfData>()
    /**
     * The adapter is built over the list held at construction; setGfDataInfo later gives it a new
     * list through setNewData.
     */
    private val officialAdapter = MainOfficialAdapter(officialData)
    /**
     * After refreshData this holds the same list the adapter shows, so listeners can index it with
     * data positions.
     */
    internal var circleData = ArrayList<MainHomeBean.Data>()
    private val circleAdapter = MainCircleAdapter(circleData)
    /**
     * Comment id and user id of the comment being answered; they are sent only when commentType is
     * "2".
     */
    private var replayCid = ""
    private var replayUid = ""
    /**
     * "1" means a new comment on a post and "2" means a reply to a comment. The hint, the
     * permission check and the presenter call all branch on this value.
     */
    private var commentType = "1"
    private var aliH5Pay: WebView? = null
    /**
     * Set to "6" by PayMoneyClickListener; payResult branches on the pay type it receives.
     */
    internal var payType = ""
    internal var payTdsuid = ""
    private var maiTdsuid = ""

    override val layoutId: Int
        get() = R.layout.fragment_view_main2

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Expands the app bar, jumps the list to its first row and starts a refresh, so the user lands
     * on a reloaded page 1.
     */
    override fun scrollToTop() {
        app_bar.setExpanded(true)
        circle_recycler.scrollToPosition(0)
        view_main.autoRefresh()
    }

    override fun autoRefresh() {
        view_main.autoRefresh()
    }

    /**
     * Runs through the EventBus registration made in initEventAndData, and only while the fragment
     * is registered.
     */
    fun onEventMainThread(event: CallConnectedEvent) {
        mPresenter.deleteConnect()
    }

    /**
     * Order matters here: views and adapters are set up before the listeners that use them. The
     * payment web view and the input dialog exist before any row click can open them. Only after
     * all of that is page 1 requested, once the presenter's earlier subscriptions are dropped.
     */
    override fun initEventAndData() {
        EventBus.getDefault().register(this)
        initView()
        initListener()
        initAliPay()
        initInputTextMsgDialog()
        mPresenter.unsubscribe()
        mPresenter.loadDynamicList(1, requestData)
    }

    /**
     * Builds a new RequestData on each read from the current filter fields, with rstype fixed at
     * "100", so each page request reflects the picks made up to that moment.
     */
    val requestData: RequestData
        get() {
            val data = RequestData()
            data.timetype = timeType
            data.sextype = sexType
            data.citytype = cityType
            data.city = cityValue
            data.program = program
            data.rstype = "100"
            return data
        }

    /**
     * Tabs 1 to 4 are time, sex, city and program. Other values change nothing. context!! throws
     * if the fragment is detached.
     */
    fun setPageTabSelect(tab: Int, selected: Boolean) {
        if (selected) {
            when (tab) {
                1 -> choose_time.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                2 -> choose_sex.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                3 -> choose_city.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                4 -> choose_program.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            }
        } else {
            when (tab) {
                1 -> choose_time.setTextColor(ContextCompat.getColor(context!!, R.color.color_black4))
                2 -> choose_sex.setTextColor(ContextCompat.getColor(context!!, R.color.color_black4))
                3 -> choose_city.setTextColor(ContextCompat.getColor(context!!, R.color.color_black4))
                4 -> choose_program.setTextColor(ContextCompat.getColor(context!!, R.color.color_black4))
            }
        }
    }

    /**
     * Checks in order and stops at the first block. When the post's author has the user's sex, the
     * action is blocked unless the author is the user, and a reply is blocked even on the user's
     * own post. For example, with App.sex2 "1", a post by another user of sex "1" returns false.
     * After that, a user of sex "1" must be a member, and a user of sex "2" must be authenticated,
     * in which case a dialog offers to start authentication.
     */
    fun checkCanCommentReplay(index: Int): Boolean {
        val type = if (commentType == "1") "评论" else "回复"
        if (circleData[index].sex == App.sex2) {
            if (circleData[index].dsuid != App.dsuid2) {
                PopupDialogs.showToast("同性不可以$type")
                return false
            } else if (commentType == "2") {
                PopupDialogs.showToast("不可以回复自己")
                return false
            }
        }
        if (!App.isMember && App.sex2 == "1") {
            ToastUtils.show("非会员不可以评论")
            return false
        } else if (!App.isAuthenticated && App.sex2 == "2") {
            PopupDialogs.showTitledCheckSureFragmentDialog(this, "温馨提示", "未认证不可以评论", "去认证", AuthenticationClickListener2(this))
            return false
        }
        return true
    }

    inner class TimeFilterClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            showTimePop()
        }
    }

    inner class SexFilterClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            showSexPop()
        }
    }

    inner class CityFilterClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            showCityPop()
        }
    }

    inner class ProgramFilterClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            showProgramPop()
        }
    }

    /**
     * Paging runs through the adapter's load-more, so the refresh layout's own load-more is off.
     * The adapter asks for the next page when the list is 5 rows from its end, and it does not
     * page when the first page does not fill the screen.
     */
    private fun initListener() {
        title_bar.centerCustomView.findViewById<TextView>(R.id.title_center).text = "约会"
        title_bar.setListener(TitleBarListener)
        title_bar.setOnClickListener(TitleBarClickListener())
        app_bar.addOnOffsetChangedListener(AppBarOffsetListener())
        view_main.setOnRefreshListener(MainTwoRefreshListener(this))
        view_main.setEnableLoadMore(false)
        program2_one.setOnClickListener(CircleProgramType1ClickListener(this))
        program2_two.setOnClickListener(CircleProgramType9ClickListener(this))
        program2_three.setOnClickListener(CircleProgramType10ClickListener(this))
        choose_city.setOnClickListener(CityFilterClickListener())
        choose_sex.setOnClickListener(SexFilterClickListener())
        choose_time.setOnClickListener(TimeFilterClickListener())
        choose_program.setOnClickListener(ProgramFilterClickListener())

        circleAdapter.setPreLoadNumber(5)
        circleAdapter.setOnLoadMoreListener(CircleLoadMoreListener(), circle_recycler)
        circleAdapter.disableLoadMoreIfNotFullPage()
        circleAdapter.setOnItemClickListener(CircleItemClickListener())
        circle_recycler.addOnScrollListener(CircleScrollListener())
        circleAdapter.setOnItemChildClickListener(CircleItemChildClickListener())
        circleAdapter.setOnItemImgClickListener(ItemImgClickListener())
        circleAdapter.setOnItemReplayClickListener(ItemReplayClickListener())
    }

    /**
     * In audit mode the three program buttons get other labels, and the third also gets a top
     * icon. setCompoundDrawables draws only drawables whose bounds are set, so the bounds are set
     * first, to the drawable's minimum size.
     */
    private fun initView() {
        setBannerContent()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        circle_recycler.layoutManager = layoutManager
        circle_recycler.adapter = circleAdapter
        if (!AppModeUtils.isAuditMode()) {
            program2_one.text = "夜蒲聚会"
            program2_two.text = "红包约会"
            program2_three.text = "约会圈圈"
        } else {
            program2_one.text = "活动"
            program2_two.text = "红包"
            program2_three.text = "动态"
            val drawable = resources.getDrawable(R.drawable.task_message)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            program2_three.setCompoundDrawables(null, drawable, null, null)
        }
    }

    /**
     * The payment web view is created once. The cast requires context to be an Activity.
     */
    private fun initAliPay() {
        if (aliH5Pay == null) {
            aliH5Pay = PopupHelper.createWebView(context as Activity, parent_layout, AliPayCallback(this))
        }
    }

    /**
     * The dialog is created once per view setup and reused for every comment and reply. Its
     * callbacks read commentType and position at the moment they fire.
     */
    private fun initInputTextMsgDialog() {
        inputTextMsgDialog = InputDialog(context!!, R.style.InputTextMsgDialog)
        inputTextMsgDialog!!.setInputCallback(InputCallback())
        inputTextMsgDialog!!.setShowListener(InputShowListener())
        inputTextMsgDialog!!.setOnDismissListener(InputDismissListener())
    }

    /**
     * data.dsuid must be numeric, or toInt throws. Ids above 60000000 never show the contacts
     * dialog here: they either send report type "3" or load the other user's info. Lower ids show
     * the contacts dialog first, then send the report if sendReport is set.
     */
    fun showWxInfoDialog(sendReport: Boolean, data: PersonalOtherBean.Data) {
        if (data.dsuid.toInt() > 60000000) {
            if (sendReport) {
                mPresenter.reportDynamic(data.dsuid, "3")
            } else {
                mPresenter.loadOthersInfo(data.dsuid)
            }
        } else {
            val wx = data.wxDES
            val qq = data.qqDES
            PopupDialogs.showWxQqDialog(context!!, wx, qq)
            if (sendReport) {
                mPresenter.reportDynamic(data.dsuid, "3")
            }
        }
    }

    /**
     * Opens the delete dialog at full screen width; a touch outside closes it.
     */
    fun commentDeleteDialog(commentId: String, commentIndex: Int, commentSex: String, toUid: String, fromUid: String) {
        val dialog = PopupHostFragment(this, commentId, fromUid, commentSex, commentIndex, toUid, context!!, R.layout.dialog_comment_delete)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidth(DisplayUtils.getScreenWidth(context!!))
        dialog.show()
    }

    /**
     * The banner starts with empty lists, and images and titles arrive later through
     * updateBannerContent. Slides change every 3000 ms.
     */
    private fun setBannerContent() {
        val imgData = ArrayList<String>()
        val titleData = ArrayList<String>()
        banner.setBannerStyle(1)
        banner.setImageLoader(BannerImageLoader())
        banner.setDelayTime(3000)
        banner.setIndicatorGravity(7)
        banner.setImages(imgData)
        banner.setBannerTitles(titleData)
        banner.setOnBannerListener(BannerClickListener())
        banner.start()
    }

    /**
     * Opens the sex popup 50 dp below the title bar and colors tab 2; if the popup is already
     * showing, it is dismissed instead. The popup is neither focusable nor closed by outside
     * touches, so the tab itself works as the toggle.
     */
    fun showSexPop() {
        if (sexPop == null) {
            sexPop = CustomPopupWindow.PopupBuilder(context)
                    .setLayoutRes(R.layout.popup_choose_sex2)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setDimAmount(1.0f)
                    .setOnItemClickListener(SexPopBinder(this@MainTwoFragment))
                    .build()
            sexPop!!.setOnDismissListener(PopupDismissListener(this))
            sexPop!!.setFocusable(false)
            sexPop!!.setOutsideTouchable(false)
        }
        if (!sexPop!!.isShowing) {
            setPageTabSelect(2, true)
            sexPop!!.showAsDropDown(title_bar, 0, DisplayUtils.dpToPxInt(context!!, 50f))
        } else {
            sexPop!!.dismiss()
        }
    }

    fun showTimePop() {
        if (timePop == null) {
            timePop = CustomPopupWindow.PopupBuilder(context)
                    .setLayoutRes(R.layout.popup_choose_time3)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setDimAmount(1.0f)
                    .setOnItemClickListener(TimeFilterBinder(this@MainTwoFragment))
                    .build()
            timePop!!.setOnDismissListener(TimePopupDismissListener())
            timePop!!.setFocusable(false)
            timePop!!.setOutsideTouchable(false)
        }
        if (!timePop!!.isShowing) {
            setPageTabSelect(1, true)
            timePop!!.showAsDropDown(title_bar, 0, DisplayUtils.dpToPxInt(context!!, 50f))
        } else {
            timePop!!.dismiss()
        }
    }

    /**
     * The city popup is built once and reused. Its dismiss listener and touch flags are applied on
     * every call, after the show or dismiss.
     */
    fun showCityPop() {
        if (cityPop == null) {
            cityPop = PopupDialogs.toggleCityPopup(this, "不限地区", CityChooseListener(this), null)
        }
        if (!cityPop!!.isShowing) {
            setPageTabSelect(3, true)
            cityPop!!.showAsDropDown(title_bar, 0, DisplayUtils.dpToPxInt(context!!, 50f))
        } else {
            cityPop!!.dismiss()
        }
        cityPop!!.setOnDismissListener(CityPopupDismissListener())
        cityPop!!.setFocusable(false)
        cityPop!!.setOutsideTouchable(false)
    }

    /**
     * A new program popup is built on every call, and its dismiss listener is set before it shows,
     * so dismissing it always resets tab 4.
     */
    fun showProgramPop() {
        programPop = PopupDialogs.showProgramPopup(this, ProgramChooseListener(this))
        programPop!!.setOnDismissListener(ProgramPopupDismissListener())
        if (!programPop!!.isShowing) {
            setPageTabSelect(4, true)
            programPop!!.showAsDropDown(title_bar, 0, DisplayUtils.dpToPxInt(context!!, 50f))
        } else {
            programPop!!.dismiss()
        }
    }

    /**
     * Picks one of four outcomes. If both contact fields are empty, it shows a toast and stops. If
     * paymentornot is "1", the contacts show directly. Otherwise, a positive Privatechatfrequency,
     * for example "3", offers to spend one free view. Zero or less opens the pay dialog.
     * Privatechatfrequency must be numeric, or toInt throws.
     */
    override fun checkSeeAccountNum(personalBean: PersonalOtherBean.Data) {
        if (personalBean.wxDES.isEmpty() && personalBean.qqDES.isEmpty()) {
            ToastUtils2.show("该用户的资料正在审核，暂时不能查看")
            return
        }
        if (personalBean.paymentornot == "1") {
            showWxInfoDialog(false, personalBean)
        } else {
            val num = personalBean.Privatechatfrequency.toInt()
            if (num > 0) {
                PopupDialogs.showCheckSureFragmentDialog(this, "会员每天有10次（剩余" + personalBean.Privatechatfrequency
                        + "次）免费获取社交账号的机会，是否使用1次机会", WxInfoClickListener(this, personalBean))
            } else {
                PopupDialogs.showProfileDialog(context!!, PayDialogClickListener(this, personalBean), personalBean.name, personalBean.headimgurl)
            }
        }
    }

    /**
     * Keeps the target id in payTdsuid and hands it to PayMoneyClickListener, which builds the pay
     * request on confirm.
     */
    fun showPayDialog(tdsuid: String, money: String) {
        payTdsuid = tdsuid
        PopupDialogs.showPayMoneyDialog(context!!, money, "0", PayMoneyClickListener(tdsuid))
    }

    /**
     * Appends a later page after the rows already shown.
     */
    override fun loadData(bean: List<MainHomeBean.Data>) {
        circleAdapter.addData(bean)
    }

    /**
     * Replaces the rows for page 1. bean must be an ArrayList, or the cast throws. After
     * reassignment, circleData and the adapter share one list. On page 1 the newest post's rsid is
     * reported, skipping the first row when it is the user's own. For example, rows [own, A]
     * report A's rsid, while a lone own row reports nothing.
     */
    override fun refreshData(bean: List<MainHomeBean.Data>) {
        val view = LayoutInflater.from(context!!).inflate(R.layout.view_empty_data2, null)
        circleAdapter.emptyView = view

        circleData = bean as ArrayList<MainHomeBean.Data>
        circleAdapter.setNewData(circleData)
        if (mPresenter.pageIndex == 1 && circleData.size > 0) {
            if (circleData[0].dsuid == App.dsuid2) {
                if (circleData.size > 1) {
                    mPresenter.updateMaxDynamicId(circleData[1].rsid)
                }
            } else {
                mPresenter.updateMaxDynamicId(circleData[0].rsid)
            }
        }
    }

    override fun dynamictDelete(index: Int) {
        circleAdapter.remove(index)
    }

    /**
     * Adds the official list header only while the adapter's header count is not 1. Later calls
     * therefore change nothing until setGfDataGone removes the header.
     */
    override fun setGfDataInfo(bean: List<MainHomeBean.GfData>) {
        if (circleAdapter.headerViewsCount != 1) {
            val header = LayoutInflater.from(context!!).inflate(R.layout.view_official_list, null)
            val officialRecycler = header.findViewById<RecyclerView>(R.id.official_recycler)
            officialRecycler.visibility = View.VISIBLE
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            officialRecycler.layoutManager = manager
            officialRecycler.adapter = officialAdapter
            officialData = bean as ArrayList<MainHomeBean.GfData>
            officialAdapter.setNewData(officialData)
            circleAdapter.addHeaderView(header)
        }
    }

    /**
     * Page 1 was a refresh, so the refresh indicator stops after a 500 ms delay. Later pages
     * instead end the adapter's load-more state.
     */
    override fun finishRequest() {
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500)
        } else {
            circleAdapter.loadMoreComplete()
        }
    }

    /**
     * false marks the end of paging, so the adapter stops asking for more pages.
     */
    override fun canLoadMore(isLoad: Boolean) {
        if (isLoad) {
            circleAdapter.setEnableLoadMore(true)
        } else {
            circleAdapter.loadMoreEnd()
        }
    }

    /**
     * Adapter positions count the header rows, so the data index is shifted by headerViewsCount.
     * For example, with the official header present, data index 2 is adapter row 3.
     */
    override fun dynamictChange(index: Int, data: MainHomeBean.Data) {
        circleData[index] = data
        circleAdapter.notifyItemChanged(index + circleAdapter.headerViewsCount)
    }

    override fun updateBannerContent(bean: RotarySowingBean) {
        val imgData = ArrayList<String>()
        val titleData = ArrayList<String>()
        // bean.data must be non-null, or the !! throws. Each entry is a JSON string parsed into
        // one banner item. bannerData, imgData and titleData are rebuilt on each call and stay
        // index-aligned with each other.
        bannerData.clear()
        for (json in bean.data!!) {
            // Gson throws on a string that is not valid JSON for the Data shape, and the banner is
            // then left unchanged.
            val data = Gson().fromJson<Any>(json, object : com.google.gson.reflect.TypeToken<RotarySowingBean.Data>() {
            }.type) as RotarySowingBean.Data
            bannerData.add(data)
            imgData.add(data.imgurl)
            titleData.add(data.title)
        }
        banner.update(imgData, titleData)
    }

    override fun setGfDataGone() {
        circleAdapter.removeAllHeaderView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns the fully qualified class name. PayMoneyClickListener passes it as the form when it
     * opens the pay page.
     */
    override fun getPayForm(): String {
        return MainTwoFragment::class.java.name
    }

    /**
     * Type "6" reloads the paid-for user's data by coverUid. Type "9" reloads the author of the
     * row at position. Other types do nothing.
     */
    override fun payResult(coverUid: String, payType: String) {
        if (payType == "6") {
            mPresenter.loadOthersData(coverUid)
        } else if (payType == "9") {
            mPresenter.loadUserData(circleData[position].dsuid)
        }
    }

    /**
     * Plays the sound, then reloads the post so its red packet state is current.
     */
    override fun getRedPackageSuccess(id: String, type: Int) {
        playRedCache()
        mPresenter.loadDynamicDetail(id, type)
    }

    /**
     * The asset descriptor is closed once the player has its data source. The player releases
     * itself when playback completes, or at once if opening the asset fails.
     */
    private fun playRedCache() {
        val assetManager = resources.assets
        val mediaPlayer = MediaPlayer()
        try {
            assetManager.openFd("cashrecivedrevised.mp3").apply {
                mediaPlayer.setDataSource(fileDescriptor, startOffset, length)
                close()
            }.let {
                mediaPlayer.setOnCompletionListener { player -> player.release() }
                mediaPlayer.prepare()
                mediaPlayer.start()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer.release()
        }
    }

    /**
     * 发布: the title bar's right button opens the dynamic editor.
     */
    object TitleBarListener : CommonTitleBar.OnTitleBarListener {
        override fun onClicked(v: View, action: Int, extra: String?) {
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT || action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                ReleaseDynamicsActivity.start(v.context)
            }
        }
    }

    /**
     * A tap on the title goes back to the top of the feed.
     */
    inner class TitleBarClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            scrollToTop()
        }
    }

    /**
     * Pull-to-refresh only works while the banner is fully shown.
     */
    inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        /**
         * A verticalOffset of 0 means fully expanded. With a totalScrollRange of 300, an offset of
         * -300 counts as collapsed and -120 as intermediate; in both cases refresh is switched
         * off.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            state = when {
                verticalOffset == 0 -> AppBarState.EXPANDED
                Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
                else -> AppBarState.INTERNEDIATE
            }
            view_main.isEnabled = state == AppBarState.EXPANDED
        }
    }

    inner class CircleLoadMoreListener : BaseQuickAdapter.RequestLoadMoreListener {
        override fun onLoadMoreRequested() {
            // Requests the next page with the current filters; the result comes back through
            // loadData, finishRequest and canLoadMore.
            mPresenter.loadNextPage(requestData)
        }
    }

    /**
     * A post opens its detail page with the sign-ups.
     */
    inner class CircleItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            val item = circleData[position]
            // rstype "1" opens the detail as "2"; any other rstype opens it as "3".
            RegistrationCheckActivity.launch(if (item.rstype == "1") "2" else "3", item.rsid, context!!)
        }
    }

    /**
     * Scrolling the feed closes the comment input.
     */
    inner class CircleScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Closes the input only when a drag starts and the dialog is showing.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && inputTextMsgDialog?.isShowing == true) {
                inputTextMsgDialog!!.dismiss()
            }
        }
    }

    /**
     * The row buttons: like, comment, avatar, the red packet and its receivers, and the post.
     */
    inner class CircleItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
        /**
         * Repeated fast taps are dropped. Any other tap stores index in position before acting, so
         * a comment or payment started from this row uses the right post.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, index: Int) {
            if (PopupDialogs.isFastClick()) return
            val item = circleData[index]
            position = index
            when (view.id) {
                R.id.circle_zan -> mPresenter.praiseDynamic(RequestData().apply { rsid = item.rsid }, index)
                R.id.circle_comment -> {
                    commentType = "1"
                    if (checkCanCommentReplay(index)) {
                        inputTextMsgDialog!!.show()
                    }
                }
                R.id.imgIcon -> PersonalInfoActivity.start(item.sex, item.dsuid, context!!)
                R.id.redpackagebg -> mPresenter.showRedPacketDialog(item.dsuid, item.rsid, index, item.name,
                    item.headimgurl, item.RedEnvelopesCount, item.RedEnvelopesMoney)
                R.id.red_package_detail -> RedPackageActivity.start(context!!, item.dsuid, item.rsid, item.RedEnvelopesCount,
                    item.RedEnvelopesMoney, item.name, item.headimgurl)
                R.id.item_circle_main -> RegistrationCheckActivity.launch(if (item.rstype == "1") "2" else "3", item.rsid, context!!)
            }
        }
    }

    /**
     * A tapped picture opens the post's pictures full screen.
     */
    inner class ItemImgClickListener : MainCircleAdapter.OnItemImgClickListener {
        override fun onImgClick(position: Int, imgPosition: Int) {
            // Returns quietly when the post has no pictures, when the row is off screen, or when
            // the tapped child is not an ImageView. The ImageView is handed to the viewer.
            val images = circleData[position].imglist ?: return
            val row = circle_recycler.findViewHolderForAdapterPosition(position + circleAdapter.headerViewsCount) ?: return
            val img = row.itemView.findViewById<RecyclerView>(R.id.recycle_circle).layoutManager?.findViewByPosition(imgPosition) as? ImageView ?: return
            PopupDialogs.showImageViewer(activity!!, imgPosition, ArrayList(images), img)
        }
    }

    /**
     * A tap answers a comment; a long press offers to delete it.
     */
    inner class ItemReplayClickListener : MainCircleAdapter.OnItemReplayClickListener {
        /**
         * commentType and the reply ids are set before the check, but position changes only if the
         * check passes.
         */
        override fun onReplyClick(position: Int, replyId: String, replyUserId: String, replyUserName: String) {
            commentType = "2"
            replayCid = replyId
            replayUid = replyUserId
            if (checkCanCommentReplay(position)) {
                this@MainTwoFragment.position = position
                inputTextMsgDialog!!.show()
            }
        }

        override fun onReplyLongClick(position: Int, replyId: String, replyUserId: String, replyUserName: String) {
            // Passes the post author's sex and the current user's id as the comment's owner to the
            // delete dialog.
            commentDeleteDialog(replyId, position, circleData[position].sex, replyUserId, App.dsuid2)
        }
    }

    /**
     * The typed text goes out as a comment on the post, or as a reply to the chosen comment.
     */
    inner class InputCallback : InputDialog.InputCallback {
        /**
         * Reads rsid from the row at position, so the dialog must have been opened from a row
         * click. Replies also send the stored comment id and user id.
         */
        override fun onConfirm(input: String) {
            val data = RequestData()
            data.rsid = circleData[position].rsid
            data.content = input
            if (commentType == "1") {
                mPresenter.addComment(data, position)
            } else {
                data.cid = replayCid
                data.pdsuid = replayUid
                mPresenter.replyDynamic(data, position)
            }
        }
    }

    inner class InputShowListener : InputDialog.ShowListener {
        override fun onShow() {
            // Sets the hint each time the dialog shows, so it follows the latest commentType.
            inputTextMsgDialog!!.setHint(if (commentType == "1") "评论" else "回复")
        }
    }

    inner class InputDismissListener : DialogInterface.OnDismissListener {
        /**
         * activity must be a SimpleActivity, or the cast throws.
         */
        override fun onDismiss(dialog: DialogInterface?) {
            (activity as SimpleActivity).hideSoftInput()
        }
    }

    /**
     * A banner with a link opens it in the web page.
     */
    inner class BannerClickListener : OnBannerListener {
        override fun OnBannerClick(position: Int) {
            // Out-of-range positions and banners with an empty urlfile do nothing.
            val item = bannerData.getOrNull(position) ?: return
            if (item.urlfile.isNotEmpty()) {
                WorldActivity.startWithUrl(context!!, item.title, item.urlfile)
            }
        }
    }

    /**
     * Each dismiss listener returns its tab to the unselected color.
     */
    inner class TimePopupDismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            setPageTabSelect(1, false)
        }
    }

    inner class CityPopupDismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            setPageTabSelect(3, false)
        }
    }

    inner class ProgramPopupDismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            setPageTabSelect(4, false)
        }
    }

    /**
     * Pays to see a user's contacts (type "6"); the result is checked when the pay page returns.
     */
    inner class PayMoneyClickListener(private val tdsuid: String) : WithdrawCallback {
        /**
         * payType "6" is what payResult checks when the pay page returns. The "ali" choice loads a
         * pay URL into the web view, and "wx" opens the pay page; any other choice does nothing.
         */
        override fun onConfirm(amount: String, selected: String) {
            payType = "6"
            val data = RequestData()
            data.dsuid = App.dsuid2
            data.type = payType
            data.tdsuid = tdsuid
            data.paymentmoney = amount
            data.paytype = selected
            when (selected) {
                "ali" -> aliH5Pay?.loadUrl(PopupHelper.buildPayUrl(data))
                "wx" -> WxPayActivity.start(context!!, payType, getPayForm(), data)
            }
        }
    }

    /**
     * The three app bar states; only EXPANDED allows pull-to-refresh.
     */
    enum class AppBarState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }

}
