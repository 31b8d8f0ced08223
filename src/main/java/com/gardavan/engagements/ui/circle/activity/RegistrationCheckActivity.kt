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
import com.gardavan.engagements.utils.CommonUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastHelper
import com.gardavan.engagements.utils.helper.PopupHelper
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.InputDialog
import com.gardavan.engagements.ui.circle.activity.ShareDialogView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_registration_check.*
import java.io.IOException

@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate")
class RegistrationCheckActivity : BaseActivity<PersonalPresenter>(), MainHomeView {

    private var currentData: MainHomeBean.Data? = null
    private var position = 0
    private var dialog: InputDialog? = null
    private var webView: WebView? = null
    private var rsId: String = ""
    private var type: String = ""
    private var beUid: String = ""
    private var beName: String = ""
    private var replyType: String = "2"

    private var circleData: ArrayList<MainHomeBean.Data> = ArrayList()
    /**
     * The adapter starts with an empty list, and refreshData hands it the loaded one.
     */
    private var circleAdapter: MainCircleAdapter = MainCircleAdapter(circleData)

    private var appointmentData: ArrayList<MainHomeBean.AppointmentList> = ArrayList()
    private var appointmentAdapter: RegistrationAdapter = RegistrationAdapter(appointmentData)

    //一级评论需要回显的文字
    private var dialogExpressionText = ""
    private var confirmId = ""
    private var replyUid = ""

    override fun loadData(bean: MutableList<MainHomeBean.Data>) {

    }

    override fun payResult(coverUid: String, payType: String) {
        // "6" and "9" are the codes passed to startCheckDialog and startPackageCheckDialog on the
        // agree-pay tap. The "9" branch reads circleData[position], so position must still hold
        // the row that opened the dialog.
        when(payType){
            "6" -> mPresenter.loadOthersData(coverUid)
            "9" -> mPresenter.loadUserData(circleData[position].dsuid)
        }
    }

    override fun dynamictDelete(position: Int) {
        // The activity finishes and posts the event so that the list screen refreshes. The
        // position argument is not used.
        finish()
        RxBus.getDefault().post(MainTwoRefreshEvent())
    }

    fun getRequestData(): RequestData {
        return RequestData().apply {
            this.rsid = this@RegistrationCheckActivity.rsId
        }
    }

    override fun getPayForm(): String = RegistrationCheckActivity::class.java.name

    companion object{
        /**
         * initViews reads "type" and "rsid" from these extras, so both must be set.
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
        // Only type "1" shows the appointment list, and every other value only sets the title.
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

        appointment_list.setNestedScrollingEnabled(false)
        appointment_list.layoutManager = LinearLayoutManager(this)
        appointment_list.adapter = appointmentAdapter
        appointmentAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // Stored first so that the refuse dialog's callback reads the same row.
                this@RegistrationCheckActivity.position = position

                when (view.id) {
                    //头像
                    R.id.iv_header -> {
                        val item = appointmentData[position]
                        // Opening your own profile from the applicant list is blocked with a
                        // toast.
                        if (App.initPush() == item.dsuid) {
                            PopupDialogs.showToast("不能查看自己的个人主页")
                            return
                        }
                        PersonalDetailActivity.launch(this@RegistrationCheckActivity,item.dsuid)
                    }
                    //点击同意
                    R.id.tv_agree -> mPresenter.checkRegisterOrRefuseRegister(rsId,0,1,appointmentData[position].uid)
                    //点击拒绝
                    R.id.tv_refuse -> PopupDialogs.showCheckSureDialog(this@RegistrationCheckActivity,
                        "确定要拒绝该用户参与约会吗？",object : PopupDialogs.ClickPopupListener{
                            override fun onClick(tvConfirm: TextView?) {
                                // appointmentData[position] is read when the confirm button is
                                // pressed, not when the refuse dialog opens.
                                mPresenter.checkRegisterOrRefuseRegister(rsId,1,1,appointmentData[position].uid)
                            }
                    })
                }
            }
        })

    }

    private fun canReply(): Boolean {
        // replyType "1" is a first-level comment, and anything else is a reply. It changes only
        // the wording of the rejection message.
        val text = if (replyType == "1") "评论" else "回复"
        if (currentData?.sex == App.initUmeng() && currentData?.dsuid != App.initPush()) {
            PopupDialogs.showToast("同性不可以$text")
            return false
        }

        if (replyType == "2" && currentData?.sex == App.initUmeng()) {
            PopupDialogs.showToast("不可以回复自己")
            return false
        }

        // The checks run in order, and the first one that fails shows its own message and stops
        // the reply.
        if (!App.isMainProcess() && App.initUmeng() == "1") {
            ToastUtils.show("非会员不可以评论")
            return false
        }

        if (!App.initSdkAccounts() && App.initUmeng() == "2") {
            PopupDialogs.showTitledCheckSureDialog(this, "温馨提示", "未认证不可以评论", "去认证",
                DialogInterface.OnClickListener { _, _ -> launchAuthenticationActivity(AuthenticationActivity.defaultStatus) })
            return false
        }
        return true

    }

    private fun initListeners() {
        title_bar.setListener { _, action, _ -> if (action == CommonTitleBar.ACTION_LEFT_TEXT) finish() }

        view_main.h(false)
        view_main.a(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                mPresenter.loadMore(getRequestData())
            }
        })

        circleAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // position is saved before the fast-click check and the branch so that later
                // callbacks (payResult, the input dialog's onSelect) act on the row that was
                // tapped.
                this@RegistrationCheckActivity.position = position
                if (PopupDialogs.isFastClick) return
                when (view.id) {
                    //查看账号
                    R.id.iv_look_account -> {
                        mPresenter.loadOthersData(circleData[position].uid)
                    }
                    // 同意付款
                    R.id.iv_agree_pay -> {
                        // The agree-pay action is refused when circleData[position].sex equals
                        // App.initUmeng().
                        if(circleData[position].sex == App.initUmeng()){
                            PopupDialogs.showToast("同性不可以查看")
                            return
                        }

                        if(!App.initOptions()){
                            val circleBean = circleData[position]
                            if(App.initFrequency()>0){
                                // trim { it <= ' ' } strips spaces and control characters from
                                // both ends. A positive initFrequency() chooses the package dialog
                                // with code "9", otherwise code "6" is used.
                                PopupDialogs.startPackageCheckDialog(this@RegistrationCheckActivity,
                                    circleBean.nickName.trim { it <= ' ' }+" 申请查看余额",circleBean.headimgurl,circleBean.dsuid,"9",circleBean.completegender)
                            }else PopupDialogs.startCheckDialog(this@RegistrationCheckActivity,circleBean.nickName.trim { it <= ' ' }+" 提出查看余额",circleBean.headimgurl,circleBean.dsuid,"6",circleBean.completegender)
                        }
                    }
                    // 点击图像（微信、qq、手机）
                    R.id.tv_account -> {
                        val status = circleData[position].requeststatus
                        val circleBeanDsuid = circleData[position].dsuid
                        if (status == "1") {
                            mPresenter.loadOthersInfo(circleBeanDsuid)
                        } else {
                            //未付款
                            PopupDialogs.showCheckSureDialog(this@RegistrationCheckActivity, "付款查看",
                                PopupDialogs.ClickPopupListener { mPresenter.loadOthersInfo(circleBeanDsuid) })
                        }
                    }
                    //点击分享
                    R.id.ll_share -> {
                        val sightBean = circleData[position].sight
                        // A null sight shares nothing. imgList!![0] throws if the list is null or
                        // empty.
                        if (sightBean != null) {
                            val title: String
                            title = if (sightBean.url?.isNotEmpty() == true) {
                                sightBean.imgList!![0]
                            } else {
                                sightBean.content!!

                            }
                            val account: String
                            val accountS: String = if (sightBean.privateornot == "1") {
                                "查看真实账号：" + sightBean.wxaccount
                            } else {
                                if (dialogExpressionText.trim { it <= ' ' } == "") {
                                    "文字动态"
                                } else {
                                    dialogExpressionText + "\n查看真实账号：" + sightBean.wxaccount

                                }
                            }
                            if (sightBean.ispaypackage == "1") {
                                account = "$accountS\n打赏就可以查看更多哦！"
                            } else {
                                account = "$accountS\n提出查看就可以查看更多哦！"
                            }
                            showShareDialog(sightBean.imgList!![0], title, account, sightBean.nid!!)
                        }
                    }
                    //开启评论输入框
                    R.id.iv_reply -> {
                        if (!canReply()) return
                        else {
                            PopupDialogs.isOpenDialog = true
                            // Set before showing the dialog; onSelect and canReply read it, and
                            // the dismiss listener resets it.
                            replyType = "1"
                            // dialog is created in initDialog, which runs after initListeners
                            // inside initViews, so this tap must come after initViews.
                            dialog!!.show()
                            dialog!!.setFocus()
                            val item = circleAdapter.getItem(position)
                            dialog!!.setHint("回复 " + item!!.nickName)
                        }
                    }
                    //评论的名字
                    R.id.tv_name -> {
                        // Tapping your own name shows a toast instead of opening the detail page.
                        if (App.initPush() == circleData[position].dsuid)
                            PopupDialogs.showToast("不可以查看自己的主页")
                        else {
                            PersonalDetailActivity.launch(this@RegistrationCheckActivity,circleData[position].dsuid)
                        }
                    }
                    //点击红包
                    R.id.iv_red_package -> mPresenter.getRedPackage(circleData[position].nid)
                    //点击约会
                    R.id.iv_appointment -> AppointmentDetailActivity.launcher.launch(this@RegistrationCheckActivity,circleData[position].nid)

                    //入住
                    R.id.iv_check -> {
                        PopupDialogs.showProfileDialog(this@RegistrationCheckActivity,DialogInterface.OnClickListener { _, _ ->
                            mPresenter.loadOthersData(circleData[position].uid)}, circleData[position].nickName, circleData[position].headimgurl)

                    }
                    //收藏
                    R.id.iv_collect -> {
                        // Toggles the state: "2" sends "1", and any other value sends "2".
                        mPresenter.collectionDynamic(circleData[position].nid, if (circleData[position].iscollection == "2") "1" else "2")

                    }
                    //更多
                    R.id.iv_right -> {
                        val currentDsuid = circleData[position].dsuid
                        val dsuid = App.initPush()
                        if (currentDsuid == dsuid) {
                            showConfirm(circleData[position].nid, "删除这条动态？")
                        } else {
                            beUid = circleData[position].uid
                            // A "1" flag offers the blacklist option with code "2", and any other
                            // value offers the whitelist option with code "1".
                            if (circleData[position].blacklistornot == "1") {
                                PopupDialogs.simplePopupClick(this@RegistrationCheckActivity, "2", beUid, "拉入黑名单", R.layout.popup_white_list, PopupCallback(this@RegistrationCheckActivity))
                            } else {
                                PopupDialogs.simplePopupClick(this@RegistrationCheckActivity, "1", beUid, "拉入白名单", R.layout.popup_white_list, PopupCallback(this@RegistrationCheckActivity))
                            }
                        }
                    }
                }
            }
        })
        circleAdapter.setOnCircleItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                this@RegistrationCheckActivity.position = position
                PersonalDetailActivity.launch(this@RegistrationCheckActivity,circleData[position].dsuid)
            }
        })
        circleAdapter.setOnCircleItemLongClickListener(object : BaseQuickAdapter.OnItemChildLongClickListener {
            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                this@RegistrationCheckActivity.position = position
                if (PopupDialogs.isFastClick) return false
                when (view.id) {
                    //复制文字
                    R.id.tv_content, R.id.tv_expression -> (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                        var text = circleData[position].nid
                        if (view.id != R.id.fl_detail) text = circleAdapter.getItem(position)!!.content
                        it.setPrimaryClip(ClipData.newPlainText("评论类容", text))
                        ToastUtils.show("已复制")
                    }
                }
                // The long press is consumed for every view id, and it is left unconsumed only on
                // a fast click.
                return true
            }
        })

    }

    private fun playSound() {

        var res = resources
        var assets = res.assets
        var player = MediaPlayer()

        try {
            // openFd needs the asset stored uncompressed, and a compressed asset fails with an
            // IOException that is caught below.
            var file = assets.openFd("cashrecivedrevised.mp3")
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                file.getLength())
            player.prepare()
            player.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }



    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        unlockScreenOrientation().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_registration_check

    override fun initViews() {

        // !! throws when the activity is started without these extras, and launch() always
        // supplies both.
        rsId = intent.getStringExtra("rsid")!!
        type = intent.getStringExtra("type")!!

        initView()

        initListeners()

        // 初始化webView
        if (webView == null) {
            // The WebView is created only once and kept, so running initViews again does not add a
            // second one.
            webView = PopupHelper.h5Helper.createWebView(this, parent_layout, PopupCallback(this))
        }

        initDialog()

        // The first load uses the rsid from the intent. Pull-to-refresh and the red-packet reload
        // later call loadMore with the same request.
        mPresenter.loadDynamicList(4,getRequestData())
    }

    private fun initDialog() {
        dialog = InputDialog(this, R.style.MyDialog)
        dialog!!.setOnSelectListener(object : InputDialog.OnSelectListener {
            override fun onSelect(v: View, flag: Boolean) {
                if (PopupDialogs.isFastClick) return
                val mMessage = dialog!!.message
                if (flag) {
                    CommonUtils.hideInputKeyboard(v)
                    val item = circleAdapter.getItem(position)
                    if (mMessage.startsWith("回复")) {
                        // lastIndexOf gives -1 when the "@name:" marker is absent, and then the
                        // reply goes to the item's uid.
                        val startIndex = mMessage.lastIndexOf("@${item!!.nickName}:")
                        val uid = if (startIndex < 0) {
                            item.uid
                        } else {
                            item.answeruid!![startIndex]
                        }
                        replyUid = uid
                        //都是二级评论
                        if (replyType == "1" && !mMessage.endsWith("回复 ")) {
                            // Only messages starting with "回复" are sent, and both reply types post
                            // with level "2".
                            mPresenter.replyDynamic(rsId, uid, mMessage, "2")

                        } else if (replyType == "2") {
                            //二级回复一级
                            mPresenter.replyDynamic(rsId, uid, mMessage, "2")
                        }
                    }
                }
            }
        })
        dialog!!.setCancelListener(object : InputDialog.CancelListener {
            override fun onCancel(emojiIds: List<Int>) {
                // The flag is set before dismiss() so that it is already in place when the
                // dismissal runs.
                PopupDialogs.isAutoDismiss = true
                dialog!!.dismiss()
            }
        })
        dialog!!.setOnDismissListener {
            // Every dismiss puts replyType back to "2", so only an open through iv_reply counts as
            // a first-level comment.
            replyType = "2"

        }
    }

    private fun showConfirm(id: String, content: String) {
        confirmId = id
        PopupDialogs.showConfirmDialog(this@RegistrationCheckActivity, content, "0", object : PopupDialogs.ClickPopupListener {
            override fun onClick(tvConfirm: TextView?) {
                // The action is chosen by the confirm view's text, which must match one of these
                // strings exactly. Any other text does nothing.
                when (tvConfirm!!.text) {
                    "拉入白名单" -> mPresenter.markBlacklistOrWhitelist(id, "1", "2")
                    "拉入黑名单" -> mPresenter.markBlacklistOrWhitelist(id, "2", "2")
                    "删除这条动态？" -> mPresenter.deleteDynamic(id)
                }
            }
        })
    }

    private fun showShareDialog(url: String, typeName: String?, introduce: String?, id: String?) {
        val shareView = ShareDialogView(this@RegistrationCheckActivity, url, id, typeName, introduce, this@RegistrationCheckActivity, R.layout.dialog_share)
        shareView.setCanceledOnTouchOutside(true)
        // The share dialog spans the full screen width.
        shareView.width = DisplayUtils.getScreenWidth(this@RegistrationCheckActivity)
        shareView.show()
    }

    /**
     * 处理查看社交账号的结果
     */
    private fun handleAccountResult(isDynamic: Boolean, data: PersonalOtherBean.Data) {
        // Both branches report when isDynamic is true, but only the else branch shows the
        // WeChat/QQ dialog. toInt() throws NumberFormatException if dsuid is not numeric.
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

    override fun checkSeeAccountNum(personalBean: PersonalOtherBean.Data) {
        when {
            // The under-review case is checked first, so the paid and free-quota paths never open
            // on empty account data.
            personalBean.wxDES.isEmpty() && personalBean.qqDES.isEmpty() -> ToastHelper.show("该用户的资料正在审核，暂时不能查看")
            personalBean.paymentornot == "1" -> handleAccountResult(false, personalBean)

            // toInt() throws on a non-numeric count. The remaining count shown comes from the
            // server, and the 10 is only message text.
            personalBean.privatechatfrequency.toInt() > 0 ->
                PopupDialogs.showCheckSureDialog(this, "会员每天有10次（剩余" + personalBean.privatechatfrequency
                    + "次）免费获取社交账号的机会，是否使用1次机会", object : PopupDialogs.ClickPopupListener {
                    override fun onClick(tvConfirm: TextView?) {
                        mPresenter.loadOthersInfo(personalBean.dsuid)
                    }
                })
            else -> PopupDialogs.showProfileDialog(this,DialogInterface.OnClickListener { _, _ ->
                mPresenter.loadOthersInfo(personalBean.dsuid) },personalBean.name,personalBean.headimgurl)
        }
    }

    /**
     * 领取红包成功刷新数据
     */
    override fun getRedPackageSuccess(rsid: String, flag: Int) {

        // The sound plays before the reload is requested.
        playSound()

        mPresenter.loadMore(getRequestData())


    }

    override fun refreshData(bean: List<MainHomeBean.Data>) {
        parent_layout.visibility = View.VISIBLE
        currentData = bean[0]
        // The cast throws ClassCastException unless the presenter passes an ArrayList. circleData
        // is replaced rather than refilled, so every later circleData[position] reads the newly
        // delivered list, and bean[0] throws on an empty result.
        circleData = bean as ArrayList<MainHomeBean.Data>
        circleAdapter.setNewData(this.circleData)
    }

    override fun finishRequest() {
    }

    override fun canLoadMore(isCanLoadMore: Boolean) {
    }

    override fun dynamictChange(position: Int, data: MainHomeBean.Data) {
        circleData[position] = data
        // Adapter positions include header views, so the data index is shifted. For example, with
        // one header, data index 2 is adapter position 3.
        circleAdapter.notifyItemChanged(position + circleAdapter.headerViewsCount)

    }

    override fun setGfDataInfo(bean: MutableList<MainHomeBean.GfData>) {}

    override fun setGfDataGone() {}
    override fun scrollToTop() {

    }


    override fun autoRefresh() {
        view_main.a()
    }
}
