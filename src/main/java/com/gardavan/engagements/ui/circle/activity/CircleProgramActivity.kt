/*
 * Shows a paged, filterable list of posts for the program code passed in the "program" extra, plus
 * the comment, red-packet, contact-access and payment flows that start from it. initViews builds
 * the list, title bar, payment web view and share dialog, then requests the first page. The
 * presenter answers through the MainHomeView callbacks: refreshData replaces the list, loadData
 * appends, and finishRequest and canLoadMore end the spinner or footer. Listener classes receive
 * this activity and share its internal fields, so actionType, coverUid and selectedPosition must
 * be set before the dialog or payment that reads them.
 */
package com.gardavan.engagements.ui.circle.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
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
import com.gardavan.engagements.presenter.PersonalPresenter
import com.gardavan.engagements.ui.circle.adapter.MainCircleAdapter
import com.gardavan.engagements.ui.mine.activity.VipRechargeActivity
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.utils.ToastUtils2
import com.gardavan.engagements.utils.pay.PopupHelper
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.CustomPopupWindow
import com.gardavan.engagements.widget.DialogViewHolder
import com.gardavan.engagements.widget.InputDialog
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_main_circle.*
import java.io.IOException

class CircleProgramActivity : BaseActivity<PersonalPresenter>(),
        MainHomeView {

    companion object {
        /**
         * The program code picks the title in initTitleBar and the rstype in getRequestData;
         * initViews reads it with !!, so starting this screen without the extra crashes.
         */
        fun start(program: String, context: Context) {
            val intent = Intent()
            intent.setClass(context, CircleProgramActivity::class.java)
            intent.putExtra("program", program)
            context.startActivity(intent)
        }
    }

    /**
     * Filter codes copied into every RequestData by getRequestData, for the first page, next pages
     * and refreshes alike.
     */
    internal var timeType = "1"
    internal var sexType = "3"
    internal var cityType = "1"
    private var program = ""
    internal var dataList: ArrayList<MainHomeBean.Data> = ArrayList()
    /**
     * The adapter and dataList are given the same list object, here and again in refreshData; the
     * position-based dataList lookups in this class depend on it matching the adapter rows.
     */
    private var adapter = MainCircleAdapter(dataList)
    internal var cityValue = ""
    private var timeValue = ""
    internal var actionType = "1"
    internal var coverUid = ""
    internal var payTargetUid = ""
    // The order type being paid: "9" for a 连麦, "6" for a social account.
    internal var payType = "9"
    internal var selectedUid = ""
    /**
     * Row whose author payResult reloads after a type "9" payment, so it must be set before that
     * payment completes.
     */
    internal var selectedPosition = 0

    internal var timePopup: CustomPopupWindow? = null
    internal var sexPopup: CustomPopupWindow? = null
    internal var shareDialog: InputDialog? = null
    internal var webView: WebView? = null

    override fun initViews() {
        program = intent.getStringExtra("program")!!
        initView()
        initTitleBar()
        initWebView()
        initDialogs()
        // First page only; later pages go through loadNextPage in the load-more listener below.
        mPresenter.loadDynamicList(2, getRequestData())
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        circle_recycler.layoutManager = layoutManager
        circle_recycler.adapter = adapter

        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        adapter.emptyView = emptyView
        // Requests the next page while five items are still left before the end of the list.
        adapter.setPreLoadNumber(5)
        adapter.setOnLoadMoreListener({
            val requestData = getRequestData()
            mPresenter.loadNextPage(requestData)
        }, circle_recycler)
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage()

        adapter.setOnItemChildClickListener(ChildClickListener(this))

        adapter.setOnItemImgClickListener(CircleImgClickListener(this))

        adapter.setOnItemReplayClickListener(object : MainCircleAdapter.OnItemReplayClickListener {
          override fun onReplyClick(position: Int, replyId: String, replyUserId: String, replyUserName: String) {
            // Posts by authors of the viewer's own sex end here silently, before canComment could
            // toast about it.
            if (dataList[position].sex == App.sex2) {
                return
            }
            // canComment reads actionType to choose its wording and to block replying to oneself,
            // so "2" has to be set before that call.
            actionType = "2"
            coverUid = "8"
            selectedUid = replyUserId
            if (canComment(position)) {
                PopupDialogs.showCheckSureDialog(this@CircleProgramActivity,
                        "你确定要使用1次聊天机会给对方介绍男朋友吗？",
                        CommentClickListener(this@CircleProgramActivity, position,
                                dataList[position]))
            }
          }

          override fun onReplyLongClick(position: Int, replyId: String, replyUserId: String, replyUserName: String) {
          }
        })
    }

    private fun initWebView() {
        // Creates the payment web view once, attached to parent_layout, with results going to
        // CirclePaymentCallback.
        if (webView == null) {
            webView = PopupHelper.createWebView(this, parent_layout, CirclePaymentCallback(this))
        }
    }

    private fun initDialogs() {
        shareDialog = InputDialog(this, R.style.DialogBg_Dim)
        shareDialog!!.setShowListener(ShareDialogListener(this))
        shareDialog!!.setInputCallback(ShareDialogCancelListener(this))
        shareDialog!!.setOnDismissListener(DismissListener(this))
    }

    private fun initTitleBar() {
        // Program codes other than "1", "9" and "10" leave the layout's title unchanged; audit
        // mode picks a different title for each.
        when (program) {
            "1" -> {
                if (AppModeUtils.isAuditMode()) {
                    title_bar.centerTextView.text = "活动聚会"
                } else {
                    title_bar.centerTextView.text = "夜蒲聚会"
                }
            }
            "9" -> {
                if (AppModeUtils.isAuditMode()) {
                    title_bar.centerTextView.text = "红包"
                } else {
                    title_bar.centerTextView.text = "红包约会"
                }
            }
            "10" -> {
                if (AppModeUtils.isAuditMode()) {
                    title_bar.centerTextView.text = "动态"
                } else {
                    title_bar.centerTextView.text = "约会圈圈"
                }
            }
        }

        title_bar.setListener(object : CommonTitleBar.OnTitleBarListener {
            override fun onClicked(v: View?, action: Int, extra: String?) {
                when (action) {
                    CommonTitleBar.ACTION_LEFT_BUTTON -> finish()
                }
            }
        })

        // Pull-to-refresh belongs to view_main, while its own load-more stays off and paging runs
        // through the adapter footer instead.
        view_main.setOnRefreshListener(RefreshListener2(this))
        view_main.setEnableLoadMore(false)

        choose_city.setOnClickListener(CityClickListener(this))
        choose_sex.setOnClickListener(SexClickListener(this))
        choose_time.setOnClickListener(TimeClickListener(this))
    }

    private fun playCashSound() {
        val assetManager = resources.assets
        // Each call makes a new player, released when playback completes or when the asset cannot
        // be opened.
        val player = MediaPlayer()
        try {
            val descriptor = assetManager.openFd("cashrecivedrevised.mp3")
            player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset,
                    descriptor.length)
            descriptor.close()
            player.setOnCompletionListener { it.release() }
            player.prepare()
            player.start()
        } catch (e: IOException) {
            e.printStackTrace()
            player.release()
        }
    }

    internal fun showSexPopup() {
        // Built on first use and then reused, the same way as the time popup; -1 and -2 are
        // Android's MATCH_PARENT and WRAP_CONTENT values.
        if (sexPopup == null) {
            val builder = CustomPopupWindow.PopupBuilder(this)
            builder.setLayoutRes(R.layout.popup_choose_sex)
            builder.setSize(-1, -2)
            builder.setDimAmount(1.0f)
            builder.setOnItemClickListener(SexPopupBinder(this))
            builder.setCancelable(true)
            sexPopup = builder.build()
        }
        sexPopup!!.showAsDropDown(choose_sex)
    }

    internal fun showTimePopup() {
        if (timePopup == null) {
            val builder = CustomPopupWindow.PopupBuilder(this)
            builder.setLayoutRes(R.layout.popup_choose_time)
            builder.setSize(-1, -2)
            builder.setDimAmount(1.0f)
            builder.setOnItemClickListener(TimePopupBinder(this))
            builder.setCancelable(true)
            timePopup = builder.build()
        }
        timePopup!!.showAsDropDown(choose_time)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_circle
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun loadData(bean: List<MainHomeBean.Data>) {
        adapter.addData(bean)
    }

    override fun refreshData(bean: List<MainHomeBean.Data>) {
        // The cast requires the presenter to hand over an ArrayList; the new list also becomes
        // dataList so later position lookups see the fresh rows.
        dataList = bean as ArrayList<MainHomeBean.Data>
        adapter.setNewData(dataList)
    }

    override fun finishRequest() {
        // Page index 1 means the request was a refresh, so the pull spinner closes after 500 ms;
        // any later page ends the adapter's load-more footer.
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500)
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun canLoadMore(canLoad: Boolean) {
        if (canLoad) {
            adapter.setEnableLoadMore(true)
        } else {
            adapter.loadMoreEnd()
        }
    }
    override fun getPayForm(): String {
        return CircleProgramActivity::class.java.name
    }

    override fun payResult(coverUid: String, payType: String) {
        // Type "6" reloads account data for coverUid; type "9" reloads the author of the row at
        // selectedPosition; any other type does nothing.
        when (payType) {
            "6" -> {
                mPresenter.loadOthersData(coverUid)
            }
            "9" -> {
                mPresenter.loadUserData(dataList[selectedPosition].dsuid)
            }
        }
    }

    /**
     * Checks run in order and the first failure shows its own message. Example: a comment
     * (actionType "1") on a post whose author shares the viewer's sex but has another dsuid toasts
     * "同性不可以评论"; on the viewer's own post a comment passes but a reply fails. Then a non-member
     * with sex "1" is stopped, and an unauthenticated user with sex "2" gets a dialog offering
     * verification.
     */
    internal fun canComment(position: Int): Boolean {
        var comment = "回复"
        if (actionType == "1") {
            comment = "评论"
        }
        if (dataList[position].sex == App.sex2) {
            if (dataList[position].dsuid == App.dsuid2) {
                if (actionType == "2") {
                    PopupDialogs.showToast("不可以回复自己")
                    return false
                }
            } else {
                PopupDialogs.showToast("同性不可以$comment")
                return false
            }
        }
        if (App.isMember) {
        } else if (App.sex2 == "1") {
            ToastUtils.show("非会员不可以评论")
            return false
        }
        if (App.isAuthenticated) {
        } else if (App.sex2 == "2") {
            PopupDialogs.showTitledCheckSureDialog(this, "温馨提示", "未认证不可以评论", "去认证", CircleProgramAuthClickListener(this))
            return false
        }
        return true
    }

    internal fun startPay(targetUid: String, price: String) {
        // Records the target and sets payType to "9" before the price dialog opens, overwriting
        // any earlier "6".
        payTargetUid = targetUid
        payType = "9"
        PopupDialogs.showPayMoneyDialog(this, price, "0", PayClickListener(this, targetUid))
    }

    private fun openVipRecharge(type: Int, from: String) {
        VipRechargeActivity.startForType(type, from, this)
    }

    private fun showContentDialog(uid: String, position: Int, name: String, price: String, content: String) {
        var dialog: BaseDialog? = null
        dialog = object : BaseDialog(this, R.layout.dialog_dynamic_content) {
            override fun bindView(holder: DialogViewHolder) {
                holder.findView<TextView>(R.id.dialog_name).text = name
                holder.findView<TextView>(R.id.dialog_content).text = content
                holder.findView<View>(R.id.dialog_confirm).setOnClickListener {
                    dialog!!.dismiss()
                    selectedPosition = position
                    startPay(uid, price)
                }
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setWidth(DisplayUtils.getScreenWidth(this))
        dialog.show()
    }

    internal fun handleAccountAccess(consume: Boolean, data: PersonalOtherBean.Data) {
        // dsuid must parse as an Int or parseInt throws. Example: "60000001" with consume false
        // calls loadOthersInfo, while "100" with consume true shows the wx/qq dialog and then
        // reports "3".
        if (Integer.parseInt(data.dsuid) > 60000000) {
            if (consume) {
                mPresenter.reportDynamic(data.dsuid, "3")
            } else {
                mPresenter.loadOthersInfo(data.dsuid)
            }
        } else {
            PopupDialogs.showWxQqDialog(this, data.wxDES, data.qqDES)
            if (consume) {
                mPresenter.reportDynamic(data.dsuid, "3")
            }
        }
    }

    /**
     * Banner updates, scroll requests and GfData calls from the shared view interface have no
     * effect on this screen.
     */
    override fun updateBannerContent(bean: RotarySowingBean) {

    }

    override fun checkSeeAccountNum(personalBean: PersonalOtherBean.Data) {
        // When both contact fields are empty the check stops before any free use can be spent.
        if (personalBean.wxDES.isEmpty() && personalBean.qqDES.isEmpty()) {
            ToastUtils2.show("该用户的资料正在审核，暂时不能查看")
            return
        }

        // paymentornot "1" grants access without consuming a use; otherwise a positive
        // Privatechatfrequency, which must be numeric, offers one free use, and zero or less shows
        // the profile dialog with ContactListener.
        if (personalBean.paymentornot == "1") {
            handleAccountAccess(false, personalBean)
        } else {
            if (Integer.parseInt(personalBean.Privatechatfrequency) > 0) {
                PopupDialogs.showCheckSureDialog(this,
                        "会员每天有10次（剩余${personalBean.Privatechatfrequency}次）" +
                                "免费获取社交账号的机会，是否使用1次机会",
                        PayConfirmListener(this, personalBean))
            } else {
                PopupDialogs.showProfileDialog(this, ContactListener(this, personalBean),
                        personalBean.name, personalBean.headimgurl)
            }
        }
    }

    override fun dynamictChange(position: Int, data: MainHomeBean.Data) {
        // Replaces the post in place and redraws only that row; position must lie within dataList.
        dataList[position] = data
        adapter.notifyItemChanged(position)
    }

    override fun dynamictDelete(position: Int) {
        adapter.remove(position)
    }

    override fun setGfDataInfo(bean: List<MainHomeBean.GfData>) {

    }

    override fun getRedPackageSuccess(rsid: String, position: Int) {
        // The cash sound plays first, then the post at position is fetched again by rsid.
        playCashSound()
        mPresenter.loadDynamicDetail(rsid, position)
    }

    override fun autoRefresh() {
        view_main.autoRefresh()
    }

    fun getRequestData(): RequestData {
        val requestData = RequestData()
        requestData.timetype = timeType
        requestData.sextype = sexType
        requestData.citytype = cityType
        requestData.city = cityValue
        requestData.program = program
        // Example: program "9" sends rstype "4"; any code other than "10", "1" or "9" sends an
        // empty rstype.
        requestData.rstype = when (program) {
            "10" -> "2"
            "1" -> "1"
            "9" -> "4"
            else -> ""
        }
        return requestData
    }

    override fun scrollToTop() {
    }

    override fun setGfDataGone() {

    }
}
