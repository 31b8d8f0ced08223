/*
 * Shows one post, identified by the rsid extra, in a pull-to-refresh screen that also holds its
 * sign-up list, and acts on the presenter's callbacks. launch passes the type and rsid extras.
 * initViews reads them, builds the views, listeners, pay web view and input dialog, and then
 * starts the first load. refreshData fills both adapters from the loaded list. The tap handlers,
 * the reply dialog, payResult and showConfirm share the position and replyType fields, so each tap
 * records its row before any later callback uses it.
 */
package com.gardavan.engagements.ui.circle.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.MainHomeView
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RotarySowingBean
import com.gardavan.engagements.model.event.MainTwoRefreshEvent
import com.gardavan.engagements.presenter.PersonalPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.circle.adapter.RegistrationAdapter
import com.gardavan.engagements.ui.home.activity.ContactDialogClickListener
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.InputDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_registration_check.*
import java.io.IOException

/**
 * The unchecked-cast suppression covers refreshData, which casts the incoming List to ArrayList.
 */
@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate")
class RegistrationCheckActivity : BaseActivity<PersonalPresenter>(), MainHomeView {

    /**
     * Holds the first element of the last refreshData list; canReply compares its sex and dsuid
     * with the current user.
     */
    private var currentData: MainHomeBean.Data? = null
    /**
     * Holds the row last tapped in either adapter; payResult "9", the dialog confirm, showConfirm
     * and the red packet call all read it.
     */
    private var position = 0
    /**
     * Stays null until initDialog runs, so a comment tap before initViews would fail on the !!
     * uses.
     */
    private var dialog: InputDialog? = null
    private var webView: WebView? = null
    /**
     * rsId and type are filled from the intent extras in initViews and are read-only afterwards.
     */
    private var rsId: String = ""
    private var type: String = ""
    /**
     * Set just before the pay dialog opens and passed to ContactDialogClickListener as the
     * paid-for user.
     */
    internal var beUid: String = ""
    private var beName: String = ""
    /**
     * Stays "2" except while the comment dialog is opened from circle_comment, when it is "1";
     * canReply and onConfirm branch on it.
     */
    private var replyType: String = "2"

    private var circleData: ArrayList<MainHomeBean.Data> = ArrayList()
    /**
     * The adapter starts on an empty list; refreshData swaps in the loaded list, so circleData and
     * the adapter's data are then the same list.
     */
    private var circleAdapter: MainCircleAdapter = MainCircleAdapter(circleData)

    private var appointmentData: ArrayList<MainHomeBean.AppointmentList> = ArrayList()
    private var appointmentAdapter: RegistrationAdapter = RegistrationAdapter(appointmentData)

    //一级评论需要回显的文字
    private var dialogExpressionText = ""
    private var confirmId = ""
    private var replyUid = ""

    override fun loadData(bean: List<MainHomeBean.Data>) {

    }

    /**
     * Payment type "6" reloads the account data for coverUid; "9" reloads the tapped row's user;
     * other types are ignored.
     */
    override fun payResult(coverUid: String, payType: String) {
        when(payType){
            "6" -> mPresenter.loadOthersData(coverUid)
            "9" -> mPresenter.loadUserData(circleData[position].dsuid)
        }
    }

    /**
     * The position is ignored: the post is gone, so the screen closes and RxBus tells listeners of
     * MainTwoRefreshEvent to refresh.
     */
    override fun dynamictDelete(position: Int) {
        finish()
        RxBus.instance.post(MainTwoRefreshEvent())
    }

    /**
     * Builds a new request carrying only the rsid; the first load, pull-to-refresh and the red
     * packet refresh all use it.
     */
    fun getRequestData(): RequestData {
        return RequestData().apply {
            this.rsid = this@RegistrationCheckActivity.rsId
        }
    }

    /**
     * The class name identifies this screen as the paying form for ContactDialogClickListener.
     */
    override fun getPayForm(): String = RegistrationCheckActivity::class.java.name

    companion object{
        /**
         * Both extras must be set, because initViews reads them with !! and throws if either is
         * missing.
         */
        fun launch(type: String,rsid: String,context: Context){
            context.startActivity(Intent().apply {
                this.setClass(context,RegistrationCheckActivity::class.java)
                this.putExtra("type",type)
                this.putExtra("rsid",rsid)
            })
        }
    }

    private fun initView() {
        // Only type "1" makes the sign-up list visible. The other types only change the title, and
        // "3" shares its title with the fallback.
        when (type) {
            "1" -> {
                title_bar.centerTextView.text = "查看报名"
                appointment_list.visibility = View.VISIBLE
            }
            "2" -> {
                title_bar.centerTextView.text = "约会详情"
            }
            "3" -> {
                title_bar.centerTextView.text = "动态详情"
            }
            else -> {
                title_bar.centerTextView.text = "动态详情"
            }
        }

        circle_recycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        circle_recycler.adapter = circleAdapter

        // Nested scrolling is turned off, so the list does not take nested scroll events for
        // itself.
        appointment_list.setNestedScrollingEnabled(false)
        appointment_list.layoutManager = LinearLayoutManager(this)
        appointment_list.adapter = appointmentAdapter
        appointmentAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                this@RegistrationCheckActivity.position = position

                when (view.id) {
                    //头像
                    R.id.iv_header -> {
                        val item = appointmentData[position]
                        // Tapping the user's own header shows a toast instead of opening the
                        // profile page.
                        if (App.dsuid2 == item.dsuid) {
                            PopupDialogs.showToast("不能查看自己的个人主页")
                            return
                        }
                        PersonalInfoActivity.startSimple(item.dsuid, this@RegistrationCheckActivity)
                    }
                }
            }
        })

    }

    /**
     * Runs the checks in order and stops at the first failure with its message. For example, with
     * replyType "1", a same-sex post whose dsuid is not the user's shows "同性不可以评论". Later checks
     * require a membership when sex2 is "1" and authentication when it is "2". The authentication
     * check opens a dialog that leads to verification.
     */
    private fun canReply(): Boolean {
        val text = if (replyType == "1") "评论" else "回复"
        if (currentData?.sex == App.sex2 && currentData?.dsuid != App.dsuid2) {
            PopupDialogs.showToast("同性不可以$text")
            return false
        }

        if (replyType == "2" && currentData?.sex == App.sex2) {
            PopupDialogs.showToast("不可以回复自己")
            return false
        }

        if (!App.isMember && App.sex2 == "1") {
            ToastUtils.show("非会员不可以评论")
            return false
        }

        if (!App.isAuthenticated && App.sex2 == "2") {
            PopupDialogs.showTitledCheckSureDialog(this, "温馨提示", "未认证不可以评论", "去认证",
                RegistrationCheckAuthClickListener(this))
            return false
        }
        return true

    }

    private fun initListeners() {
        title_bar.setListener { _, action, _ -> if (action == CommonTitleBar.ACTION_LEFT_TEXT) finish() }

        // Load-more is off; a pull reloads the single post through loadMore, and finishRequest
        // ends the animation.
        view_main.setEnableLoadMore(false)
        view_main.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                mPresenter.loadMore(getRequestData())
            }
        })

        circleAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // position is saved before the fast-click check and the branch so that later
                // callbacks (payResult, the input dialog's confirm) act on the row that was
                // tapped.
                this@RegistrationCheckActivity.position = position
                if (PopupDialogs.isFastClick()) return
                when (view.id) {
                    //查看账号
                    R.id.ask_him_her -> {
                        mPresenter.loadOthersData(circleData[position].dsuid)
                    }
                    //开启评论输入框
                    R.id.circle_comment -> {
                        // Set before canReply and before showing the dialog; the confirm and
                        // canReply read it, and the dismiss listener resets it.
                        replyType = "1"
                        // The dialog never opens here, so its dismiss listener will not reset
                        // replyType; it is reset by hand.
                        if (!canReply()) {
                            replyType = "2"
                            return
                        }
                        else {
                            // The dialog is shown first and its hint is set afterwards, naming the
                            // author of the tapped post.
                            dialog!!.show()
                            val item = circleAdapter.getItem(position)
                            dialog!!.setHint("回复 " + item!!.name)
                        }
                    }
                    //评论的名字
                    R.id.imgIcon -> {
                        // The avatar tap blocks the user's own profile, whereas the row-body tap
                        // in onItemClick does not check this.
                        if (App.dsuid2 == circleData[position].dsuid)
                            PopupDialogs.showToast("不可以查看自己的主页")
                        else {
                            PersonalInfoActivity.startSimple(circleData[position].dsuid, this@RegistrationCheckActivity)
                        }
                    }
                    //点击红包
                    R.id.redpackagebg -> mPresenter.showRedPacketDialog(circleData[position].dsuid, circleData[position].rsid, position,
                        circleData[position].name, circleData[position].headimgurl, circleData[position].RedEnvelopesCount, circleData[position].RedEnvelopesMoney)
                }
            }
        })
        circleAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                this@RegistrationCheckActivity.position = position
                PersonalInfoActivity.startSimple(circleData[position].dsuid, this@RegistrationCheckActivity)
            }
        })
    }

    /**
     * Plays a bundled sound once. The asset descriptor is handed over with its offset and length,
     * because an asset is a slice of a larger file. The descriptor is closed in finally once
     * setDataSource returns. The player releases itself when playback completes, or straight away
     * on an IOException.
     */
    private fun playSound() {

        var res = resources
        var assets = res.assets
        var player = MediaPlayer()

        try {
            var file = assets.openFd("cashrecivedrevised.mp3")
            try {
                player.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength())
            } finally {
                file.close()
            }
            player.setOnCompletionListener { it.release() }
            // prepare runs synchronously, so playback starts only after the file is ready.
            player.prepare()
            player.start()
        } catch (e: IOException) {
            e.printStackTrace()
            player.release()
        }

    }



    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_registration_check

    /**
     * The extras must be read before initView, which selects by type. The dialog must exist before
     * any comment tap, and the load runs last, once every view and listener is in place.
     */
    override fun initViews() {

        rsId = intent.getStringExtra("rsid")!!
        type = intent.getStringExtra("type")!!

        initView()

        initListeners()

        // 初始化webView
        if (webView == null) {
            webView = PopupHelper.createWebView(this, parent_layout, PopupCallback(this))
        }

        initDialog()

        mPresenter.loadDynamicList(4,getRequestData())
    }

    private fun initDialog() {
        dialog = InputDialog(this, R.style.MyDialog)
        dialog!!.setInputCallback(object : InputDialog.InputCallback {
            override fun onConfirm(input: String) {
                if (PopupDialogs.isFastClick()) return
                val mMessage = input
                // Reads the row saved by the last tap, which is the post whose comment button
                // opened the dialog.
                val item = circleAdapter.getItem(position)
                // The answer goes to the post's author.
                val uid = item!!.dsuid
                replyUid = uid
                //都是二级评论
                if (replyType == "1" && !mMessage.endsWith("回复 ")) {
                    // Both reply types post as an answer (DynamictReply).
                    mPresenter.replyDynamic(RequestData().apply { rsid = rsId; pdsuid = uid; content = mMessage }, position)

                } else if (replyType == "2") {
                    //二级回复一级
                    mPresenter.replyDynamic(RequestData().apply { rsid = rsId; pdsuid = uid; content = mMessage }, position)
                }
            }
        })
        // Resets the mode to "2" after every close, whether or not anything was sent.
        dialog!!.setOnDismissListener {
            replyType = "2"

        }
    }

    /**
     * Only the exact text "删除这条动态？" triggers an action: the post whose rsid is id is sent with
     * status "2", together with the saved position.
     */
    internal fun showConfirm(id: String, content: String) {
        confirmId = id
        PopupDialogs.showCheckSureDialog(this@RegistrationCheckActivity, content, View.OnClickListener {
                // The action is chosen by the confirm text, which must match exactly. Any other
                // text does nothing.
                when (content) {
                    "删除这条动态？" -> mPresenter.operateDynamic(RequestData().apply { rsid = id; status = "2" }, position)
                }
        })
    }

    /**
     * 处理查看社交账号的结果
     */
    internal fun handleAccountResult(isDynamic: Boolean, data: PersonalOtherBean.Data) {
        // The dsuid must parse as an Int or toInt throws. Above 60000000 no account dialog is
        // shown, and only the report or info load runs. When isDynamic is true, reportDynamic with
        // "3" runs in both branches.
        if (data.dsuid.toInt() > 60000000) {

            if (isDynamic)
                mPresenter.reportDynamic(data.dsuid, "3")
            else
                mPresenter.loadOthersInfo(data.dsuid)

        } else {
            PopupDialogs.showWxQqDialog(this, data.wxDES, data.qqDES)

            if (isDynamic)
                mPresenter.reportDynamic(data.dsuid, "3")
        }
    }

    override fun updateBannerContent(bean: RotarySowingBean) {

    }

    /**
     * The cases are checked in order. Empty WeChat and QQ fields mean the profile is under review.
     * paymentornot "1" shows the account directly. A positive Privatechatfrequency offers a free
     * use; for example, "3" appears in the message as three remaining. Otherwise the profile
     * dialog leads to payment.
     */
    override fun checkSeeAccountNum(personalBean: PersonalOtherBean.Data) {
        when {
            personalBean.wxDES.isEmpty() && personalBean.qqDES.isEmpty() -> ToastUtils2.show("该用户的资料正在审核，暂时不能查看")
            personalBean.paymentornot == "1" -> handleAccountResult(false, personalBean)

            personalBean.Privatechatfrequency.toInt() > 0 ->
                PopupDialogs.showCheckSureDialog(this, "会员每天有10次（剩余" + personalBean.Privatechatfrequency
                    + "次）免费获取社交账号的机会，是否使用1次机会", RegistrationCheckDataClickListener(this, personalBean))
            // No free chance left: the account is paid for (order type "6"); payResult shows it.
            else -> PopupDialogs.showProfileDialog(this,View.OnClickListener {
                beUid = personalBean.dsuid
                PopupDialogs.showPayMoneyDialog(this, personalBean.paymoney, "0", ContactDialogClickListener(this, webView, getPayForm(), beUid)) },personalBean.name,personalBean.headimgurl)
        }
    }

    /**
     * 领取红包成功刷新数据
     */
    override fun getRedPackageSuccess(rsid: String, flag: Int) {

        // The rsid and flag are ignored: a sound plays and the whole post reloads.
        playSound()

        mPresenter.loadMore(getRequestData())


    }

    /**
     * The list must be non-empty because bean[0] is read, and at runtime it must be an ArrayList
     * for the cast to hold.
     */
    override fun refreshData(bean: List<MainHomeBean.Data>) {
        parent_layout.visibility = View.VISIBLE
        currentData = bean[0]
        circleData = bean as ArrayList<MainHomeBean.Data>
        circleAdapter.setNewData(this.circleData)
        // The sign-ups of the post fill the applicant list (shown for type "1").
        appointmentData = ArrayList(bean[0].appointmentList ?: ArrayList())
        appointmentAdapter.setNewData(appointmentData)
    }

    override fun finishRequest() {
        // Ends the refresh animation after a 500 ms delay.
        view_main.finishRefresh(500)
    }

    override fun canLoadMore(isCanLoadMore: Boolean) {
    }

    override fun dynamictChange(position: Int, data: MainHomeBean.Data) {
        circleData[position] = data
        // The header count is added because adapter positions include header views, while
        // circleData indexes only the posts.
        circleAdapter.notifyItemChanged(position + circleAdapter.headerViewsCount)

    }

    override fun setGfDataInfo(bean: List<MainHomeBean.GfData>) {}

    override fun setGfDataGone() {}
    override fun scrollToTop() {

    }


    override fun autoRefresh() {
        // Starts the refresh animation, which fires the refresh listener and reloads the post.
        view_main.autoRefresh()
    }
}
