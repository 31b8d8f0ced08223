/*
 * Shows a paged list of posts or dates, chosen by rstype, for the user coverUid taken from the
 * launch intent. The presenter loads pages and calls back through the MainHomeView methods, which
 * fill or patch dataList and the adapter. Row clicks store shared state (selectedPosition,
 * commentType, replyFid, payType, selectedUid) that later dialog and payment callbacks read, so
 * each click must set it before its dialog opens. Paid unlocks go from a confirm dialog to
 * showPayDialog, which loads a pay URL into webView; its success callback calls checkPay, and
 * payResult reacts according to the pay type.
 */
package com.gardavan.engagements.ui.home.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.MainHomeView
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RotarySowingBean
import com.gardavan.engagements.presenter.PersonalPresenter
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.WithdrawCallback
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.CustomPopupWindow
import com.gardavan.engagements.widget.DialogViewHolder
import com.gardavan.engagements.widget.InputDialog
import com.hjq.toast.ToastUtils
import java.io.IOException
import kotlinx.android.synthetic.main.activity_main_circle.*

/**
 * 我的动态
 */
class DynamicListActivity : BaseActivity<PersonalPresenter>(), MainHomeView {
    // AccountProfileListener passes this class name to ContactDialogClickListener as the pay form.
    override fun getPayForm(): String {
        return DynamicListActivity::class.java.name
    }
    private var webView: WebView? = null
    private var actionDialog: InputDialog? = null
    // The user whose list is shown; every list request sends it as pdsuid, and the title compares
    // it with App.dsuid2.
    private var coverUid: String = ""
    // The intent value replaces this default; the title code treats "1" as dates.
    private var rstype: String = "2"//用户动态or约会
    private var sex: String = ""
    // Index into dataList that is shared between a row click and the dialog callbacks that fire
    // later.
    private var selectedPosition: Int = 0

    private var dataList = arrayListOf<MainHomeBean.Data>()
    // The adapter starts on this same list object; refreshData swaps in a new list and passes it
    // to setNewData.
    private val adapter = MainCircleAdapter(dataList)

    private var reportType = ""

    // replyFid is set to the tapped item's author for replies and cleared for plain comments;
    // replyDynamic sends it as pdsuid.
    private var replyFid = ""
    private var replyNickName = ""
    // "1" means comment and "2" means reply; both checkCanComment and the input callback read it.
    private var commentType = "1"
    // The last pay type chosen: "9" or "3" from rows, "6" from the account profile dialog;
    // checkPay sends it.
    private var payType = ""
    private var selectedUid = ""

    // readIntentExtras applies !! to all three extras, so a launch without any one of them throws.
    companion object Launcher {
        /**
         * rstype: 动态类型为用户动态或约会
         */
        fun start(rstype: String, coverUid: String, sex: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, DynamicListActivity::class.java)
            intent.putExtra("coverUid", coverUid)
            intent.putExtra("rstype", rstype)
            intent.putExtra("sex", sex)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        dynamic_recycler.layoutManager = layoutManager
        dynamic_recycler.adapter = adapter
        val recyclerRootView = LayoutInflater.from(this).inflate(R.layout.layout_home_empty, null)
        adapter.emptyView = recyclerRootView

        adapter.setShowMine(false)
        //动态点击事件
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            if (PopupDialogs.isFastClick())
                return@setOnItemChildClickListener
            when (view.id) {
                R.id.item_circle_main -> {
                    // commentType is set before checkCanComment so that the reply rules apply,
                    // including the rule against replying to yourself.
                    commentType = "2"
                    if (checkCanComment(position)) {
                        replyFid = dataList[position].dsuid
                        replyNickName = dataList[position].name
                        selectedPosition = position
                        // Checking isShowing keeps a second tap from showing the dialog twice.
                        if (!actionDialog!!.isShowing) {
                            actionDialog!!.show()
                        }
                    }
                }
                R.id.circle_comment -> {
                    commentType = "1"
                    if (checkCanComment(position)) {
                        replyFid = ""
                        replyNickName = ""
                        selectedPosition = position
                        if (!actionDialog!!.isShowing) {
                            actionDialog!!.show()
                        }
                    }
                }

                // payImageView and payLayout unlock with type "9", and the pay button uses "3".
                R.id.payImageView -> {//付费查看图片
                    reportType = "查看内容"
                    selectedPosition = position
                    showConfirmDialog("9", "解锁此内容")
                }
                R.id.circle_zan -> {
                    mPresenter.praiseDynamic(RequestData().apply { rsid = dataList[position].rsid }, position)
                }
                R.id.ask_him_her -> {//查看个人资料
                    selectedPosition = position
                    selectedUid = dataList[position].dsuid
                    mPresenter.loadOthersData(selectedUid)
                }
                R.id.payLayout -> {//付费查看
                    reportType = "查看内容"
                    selectedPosition = position
                    showConfirmDialog("9", "解锁此内容")
                }
                R.id.pay -> {//付费查看
                    reportType = "查看内容"
                    selectedPosition = position
                    showConfirmDialog("3", "解锁此内容")
                }
                R.id.showAll -> {//展开全部
                    // Toggles the expanded text and redraws only that row.
                    dataList[position].isShowAll = !dataList[position].isShowAll
                    quickAdapter.notifyItemChanged(position)
                }
            }

        }
        adapter.setOnLoadMoreListener({
            // The first load passes 3; paging asks the presenter for the next page of that same
            // list. All use the same request data.
            mPresenter.loadNextPage(getRequestData())
        }, dynamic_recycler)

        //我点赞的请求获取红包结果
        adapter.setOnRedPackageListener { position ->
            mPresenter.showRedPacketDialog(dataList[position].dsuid, dataList[position].rsid, position, dataList[position].name,
                    dataList[position].headimgurl, dataList[position].RedEnvelopesCount, dataList[position].RedEnvelopesMoney)
        }
    }


    private fun initWebView() {
        // Created once, then reused for every payment URL.
        if (webView == null) {
            webView = PopupHelper.createWebView(this, parent_layout, object : PopupHelper.PayCallback {
                override fun onPaySuccess(orderNum: String) {
                    // Sends the order number together with the current selectedUid and payType.
                    mPresenter.checkPay(selectedUid, payType, orderNum)
                }

                override fun onPayFailed() {
                    ToastUtils2.show("支付失败")
                }

                override fun onPayCancel() {
                }
            })
        }
    }

    /**付款公用回调结果*/
    override fun payResult(coverUid: String, payType: String) {
        // On "9", the item at selectedPosition is reloaded. On "6", the coverUid parameter, which
        // shadows the field, is reloaded. Other types do nothing.
        when (payType) {
            "9" -> {
                mPresenter.loadUserData(dataList[selectedPosition].dsuid)
            }
            "6" -> {
                mPresenter.loadOthersData(coverUid)
            }
            else -> {
            }

        }
    }

    private fun initActionDialog() {
        actionDialog = InputDialog(this, R.style.Dialog)
        // The branch is decided at submit time, so the click that opened the dialog must already
        // have set commentType and selectedPosition.
        actionDialog!!.setInputCallback { content ->
            if (commentType == "1") {
                // A comment passes the author of the item. A reply goes to replyFid instead.
                mPresenter.addComment(RequestData().apply {
                    rsid = dataList[selectedPosition].rsid
                    pdsuid = dataList[selectedPosition].dsuid
                    this.content = content
                }, selectedPosition)
            } else {
                mPresenter.replyDynamic(RequestData().apply {
                    rsid = dataList[selectedPosition].rsid
                    pdsuid = replyFid
                    this.content = content
                }, selectedPosition)
            }
        }
        // Opens the keyboard whenever the dialog shows and hides it on dismiss.
        actionDialog!!.setShowListener { PopupDialogs.showInputMethodKeyBoard(this) }
        actionDialog!!.setOnDismissListener {
            PopupDialogs.hideInputMethodKeyBoard(this)
        }
    }


    override fun autoRefresh() {
        view_main.autoRefresh()
    }


    override fun dynamictDelete(position: Int) {
        adapter.remove(position)
    }


    override fun finishRequest() {
        // A pageIndex of 1 marks a refresh, so that indicator is finished; any other page finishes
        // load-more, each after 500 ms.
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500)
        } else {
            view_main.finishLoadMore(500)
        }
    }
    // Built lazily and shared with the menu listeners, which dismiss it through
    // host.activity.titleMenu.
    internal var titleMenu: CustomPopupWindow? = null

    override fun initViews() {
        // The extras must be read first because the title and getRequestData depend on them, and
        // actionDialog must exist before any row click uses it.
        readIntentExtras()
        initView()
        initTitleAndRefresh()
        initWebView()
        initActionDialog()
        mPresenter.loadDynamicList(3, getRequestData())
    }

    private fun readIntentExtras() {
        coverUid = intent.getStringExtra("coverUid")!!
        sex = intent.getStringExtra("sex")!!
        rstype = intent.getStringExtra("rstype")!!
    }

    private fun initTitleAndRefresh() {
        // On your own list, the title follows rstype. Otherwise it follows sex: "1" gives 他的动态 and
        // any other value gives 她的动态, so sex "2" shows 她的动态.
        if (App.dsuid2 == coverUid) {
            if (rstype == "1") {
                title_bar.centerTextView.text = "我的约会"
            } else {
                title_bar.centerTextView.text = "我的动态"
            }
        } else if (sex == "1") {
            title_bar.centerTextView.text = "他的动态"
        } else {
            title_bar.centerTextView.text = "她的动态"
        }
        title_bar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
            else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) showTitleMenu()
        }

        // Pull-to-refresh calls loadMore. This layout's own load-more is disabled and answers with
        // no-more-data, while paging runs through the adapter's listener.
        view_main.setOnRefreshListener { mPresenter.loadMore(getRequestData()) }
        view_main.setEnableLoadMore(false)
        view_main.setOnLoadMoreListener { refreshLayout -> refreshLayout.finishLoadMoreWithNoMoreData() }
    }

    /**标题栏的发布菜单*/
    private fun showTitleMenu() {
        // Built once and then reused on later taps.
        if (titleMenu == null) {
            val builder = CustomPopupWindow.PopupBuilder(this)
            builder.setLayoutRes(2131493187)
            builder.setSize(-1, -2)
            builder.setDimAmount(1.0f)
            builder.setOnItemClickListener(DynamicListItemListener(this))
            builder.setCancelable(true)
            titleMenu = builder.build()
        }
        titleMenu!!.showAsDropDown(title_bar)
    }


    /**
     * 领取红包成功
     * @param index 刷新位置
     */
    override fun getRedPackageSuccess(rsid: String, index: Int) {
        // Plays the sound, then reloads only this item so that its packet state updates.
        playCashSound()//成功则播放背景音频

        //刷新这条动态
        mPresenter.loadDynamicDetail(rsid, index)
    }

    /**领取红包成功时的收款提示音*/
    private fun playCashSound(){
        // The player is released on completion or when an IOException occurs. afd is no longer
        // needed once setDataSource returns, so it is closed there.
        val mp = MediaPlayer()
        val assetMg = resources.assets
        try {
            val afd = assetMg.openFd("cashrecivedrevised.mp3")
            mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            mp.setOnCompletionListener { it.release() }
            mp.prepare()
            mp.start()

        } catch (e: IOException) {
            mp.release()
            e.printStackTrace()
        }

    }

    // A new RequestData is made on every call, so the first load, refresh and paging never share
    // an object.
    fun getRequestData(): RequestData {
        val requestData = RequestData()
        requestData.pdsuid = coverUid
        requestData.rstype = rstype
        return requestData
    }


    private fun showPayDialog(dsuid: String, fee: Int, name: String, headImg: String, payType: String) {
        // Declared before the assignment so that the click listener inside bindView can reach the
        // dialog.
        var dialog: BaseDialog? = null
        dialog = object : BaseDialog(this, 2131492992) {
            override fun bindView(holder: DialogViewHolder) {
                val view = holder.rootView
                view.findViewById<TextView>(R.id.name).text = name
                view.findViewById<TextView>(R.id.price).text = fee.toString()
                Glide.with(this@DynamicListActivity).load(headImg).into(view.findViewById<ImageView>(R.id.head_img))
                view.findViewById<View>(R.id.pay).setOnClickListener {
                    dialog!!.dismissIfShowing()
                    // Builds a payment URL with paytype "ali" and the fee as a string; nothing
                    // loads if webView is null.
                    webView?.loadUrl(PopupHelper.buildPayUrl(RequestData().apply {
                        this.pdsuid = dsuid
                        this.type = payType
                        this.paymentmoney = fee.toString()
                        this.paytype = "ali"
                    }))
                }
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidth(DisplayUtils.getScreenWidth(this))
        dialog.show()
    }


    // Replaces the item and redraws only its row.
    override fun dynamictChange(position: Int, data: MainHomeBean.Data) {
        dataList[position] = data
        adapter.notifyItemChanged(position)
    }


    override fun getLayoutId(): Int = R.layout.activity_main_circle

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun updateBannerContent(bean: RotarySowingBean) {

    }


    override fun setGfDataInfo(bean: List<MainHomeBean.GfData>) {
    }

    override fun setGfDataGone() {
    }

    override fun canLoadMore(checked: Boolean) {
        // True re-enables adapter paging, and false marks the list end.
        if (checked) {
            adapter.setEnableLoadMore(true)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun loadData(bean: List<MainHomeBean.Data>) {
        adapter.addData(bean)
    }

    override fun refreshData(bean: List<MainHomeBean.Data>) {
        // The cast throws ClassCastException unless the presenter passes an ArrayList.
        dataList = bean as ArrayList<MainHomeBean.Data>
        adapter.setNewData(dataList)
    }

    override fun scrollToTop() {
    }

    override fun checkSeeAccountNum(personalBean: PersonalOtherBean.Data) {

        // When both wxDES and qqDES are empty, the toast says the profile is under review. When
        // paymentornot is "1", the account is shown without a charge. Otherwise a positive
        // Privatechatfrequency offers one free use, and zero falls back to the paid profile
        // dialog.
        if (personalBean.wxDES.isEmpty() && personalBean.qqDES.isEmpty()) {
            ToastUtils2.show("该用户的资料正在审核，暂时不能查看")
        } else {
            if (personalBean.paymentornot == "1") {
                handleAccountAction(false, personalBean)
            } else {
                // parseInt throws on a non-numeric count.
                if (Integer.parseInt(personalBean.Privatechatfrequency) > 0) {//检查剩余免费次数
                    PopupDialogs.showCheckSureDialog(this, "会员每天有10次（剩余${personalBean.Privatechatfrequency}次）免费获取社交账号的机会，是否使用1次机会", AccountConfirmListener(this,personalBean))
                } else {
                    PopupDialogs.showProfileDialog(this, AccountProfileListener(this,personalBean), personalBean.name, personalBean.headimgurl)
                }
            }
        }
    }


    private fun handleAccountAction(checked: Boolean, personalBean: PersonalOtherBean.Data) {
        // checked is true only after the user confirms a free use, and in both branches that sends
        // reportDynamic with "3". An id above 60000000 goes to the presenter; other ids show wxDES
        // and qqDES directly.
        if (Integer.parseInt(personalBean.dsuid) > 60000000) {
            if (checked) {
                mPresenter.reportDynamic(personalBean.dsuid, "3")
            } else {
                mPresenter.loadOthersInfo(personalBean.dsuid)
            }
        } else {
            PopupDialogs.showWxQqDialog(this, personalBean.wxDES, personalBean.qqDES)
            if (checked) {
                mPresenter.reportDynamic(personalBean.dsuid, "3")
            }
        }
    }
    private fun showConfirmDialog(payType: String, message: String) {
        // Stored so that checkPay later sends the same type; the dialog gets the amount "0".
        this.payType = payType
        PopupDialogs.showPayMoneyDialog(this, message, "0", PayMoneyListener(this, payType))
    }


    // onConfirm ignores amount and selected and builds the pay dialog from the item at
    // selectedPosition, using its rsid, price, name and frontImgUrl.
    private class PayMoneyListener(val activity: DynamicListActivity, val payType: String):WithdrawCallback{
        override fun onConfirm(amount: String, selected: String) {
                    activity.showPayDialog(activity.dataList[activity.selectedPosition].rsid,activity.dataList[activity.selectedPosition].price,
                            activity.dataList[activity.selectedPosition].name,activity.dataList[activity.selectedPosition].frontImgUrl,payType)
        }

    }


    // When viewer and author share a sex, only your own item passes, and then only as a comment,
    // never a reply. Male ("1") non-members are then refused, and unauthenticated females ("2")
    // are sent to authentication. A viewer who is an authenticated "2" passes on an item by a "1"
    // user.
    private fun checkCanComment(position: Int): Boolean {
        val type: String = if (commentType == "1") "评论" else "回复"
        //同性之间只能评论自己的动态
        if (dataList[position].sex == App.sex2) {
            if (dataList[position].dsuid != App.dsuid2) {
                PopupDialogs.showToast("同性不可以" + type)
                return false
            } else if (commentType == "2") {//自己可以评论自己，但是不能回复自己
                PopupDialogs.showToast("不可以回复自己")
                return false
            }
        }
        //男性非会员、女性未认证不可以评论
        if (!App.isMember && App.sex2 == "1") {
            ToastUtils.show("非会员不可以评论")
            return false
        } else if (!App.isAuthenticated && App.sex2 == "2") {
            PopupDialogs.showTitledCheckSureDialog(this, "温馨提示", "未认证不可以评论", "去认证", VerifyListener(this))
            return false
        }
        return true
    }

    private fun startVipRecharge(type: Int, from: String) {
        VipRechargeActivity.startForType(type, from, this)
    }

    // Only confirm_ok acts; any other id is ignored.
    private class VerifyListener(val activity: DynamicListActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.confirm_ok -> {//去认证
                    AuthenticationNewActivity.start(activity)
                }
            }
        }
    }


    private class AccountProfileListener(private val context: DynamicListActivity, private val bean: PersonalOtherBean.Data) : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.tvUnlockAndForward -> {//付费查看
                    // Sets payType to "6", which makes payResult reload the profile after payment.
                    context.payType = "6"
                    PopupDialogs.showPayMoneyDialog(context, bean.paymoney, "0", ContactDialogClickListener(context, context.webView, context.getPayForm(), bean.dsuid))
                }
            }
        }
    }


    // Confirming spends one free view by calling handleAccountAction with true.
    private class AccountConfirmListener(private val activity: DynamicListActivity, val personalBean: PersonalOtherBean.Data) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.confirm_ok -> {//查看
                    activity.handleAccountAction(true, personalBean)
                }
            }
        }

    }


}
