/*
 * Shows the VIP recharge screen either as an animated panel or as a full page, and puts
 * member-only features behind a prompt dialog. The companion entry points choose the mode:
 * startPersonal launches the activity with isPersonal set, and startForType shows a prompt for one
 * feature type. initViews reads the extras, lays out the chosen mode, attaches click listeners and
 * asks PayOrderPresenter for membership data. The presenter answers through showMemberCore, which
 * fills the privilege pager and the price grid, and through showMemberEmpty, which posts success
 * events and closes the screen.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.RelativeLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.base.RootActivity
import com.gardavan.engagements.base.view.MemberView
import com.gardavan.engagements.model.bean.MemberCoreBean
import com.gardavan.engagements.model.event.EditPersonalRefreshEvent
import com.gardavan.engagements.model.event.VipRechargeSuccessEvent
import com.gardavan.engagements.presenter.PayOrderPresenter
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.ui.mine.adapter.DotIndicatorListener
import com.gardavan.engagements.ui.mine.adapter.PrivilegePagerAdapter
import com.gardavan.engagements.ui.mine.adapter.VipAdapter
import com.gardavan.engagements.utils.AppModeUtils
import com.gardavan.engagements.utils.PopupDialogs
import com.gyf.barlibrary.ImmersionBar
import com.imuxuan.floatingview.FloatingView
import kotlinx.android.synthetic.main.activity_vip_center.*
import java.util.ArrayList

class VipRechargeActivity : RootActivity<PayOrderPresenter>(), MemberView {

    companion object {
        /**
         * Nothing is launched here directly. Either the prompt dialog or, for unmatched types, an
         * immediate click hands type and tdsuid to VipPromptClickListener.
         */
        fun startForType(
            type: Int, tdsuid: String,
            context: Context
        ) {
            showPromptDialog(context, type, VipPromptClickListener(context, type, tdsuid))
        }

        /**
         * Opens the full-page mode with isPersonal true, vipPlace 13 and an empty tdsuid.
         * initViews unwraps tdsuid with !!, so that extra must be present.
         */
        fun startPersonal(context: Context) {
            val intent = Intent(context, VipRechargeActivity::class.java)
            intent.putExtra("isPersonal", true)
            intent.putExtra("vipPlace", 13)
            intent.putExtra("tdsuid", "")
            context.startActivity(intent)
        }

        /**
         * Picks the tip, description, title and icon for the feature type. Types outside the
         * listed cases keep desc empty, so no dialog appears and listener.onClick(null) runs at
         * once. For example, type 10 shows the greeting prompt, while type 3 goes straight to the
         * listener.
         */
        private fun showPromptDialog(context: Context, type: Int, listener: View.OnClickListener) {

            var payTip: String
            var desc = ""
            var title = ""
            // 弹窗图标资源
            var icId = 2131231078
            when (type) {
                //"无限畅聊"
                1, 5, 20, 24 -> {
                    payTip = "成为会员继续畅聊"
                    desc = "您的畅聊权限受限"
                    title = "无限畅聊"
                    icId = 2131231082
                }
                //"一键约她"
                4 -> {
                    payTip = "成为会员立即约她"
                    desc = "您暂时无法约她"
                    title = "一键约她"
                    icId = 2131231076
                }
                //"语音消息"
                7 -> {
                    payTip = "成为会员马上读取"
                    desc = "您无法读取他的语音消息"
                    title = "语音消息"
                    icId = 2131231074
                }
                21 ->
                    {
                        payTip = "成为会员立刻发送"
                        desc = "您不是会员无法发送语音消息"
                        title = "语音消息"
                        icId = 2131231077
                    }
                //"社交账号"
                6, 18 -> {
                    payTip = "成为会员免费获取"
                    desc = "您无法免费获取她的微信号"
                    title = "社交账号"
                    icId = 2131231081
                }
                //"发布约会"
                11, 12, 19 -> {
                    payTip = "成为会员夜蒲/红包约会随心发布"
                    desc = "您当前不是会员"
                    title = "发布约会"
                    icId = 2131231079
                }
                //"专属红包"
                2 -> {
                    payTip = "成为会员立即领取"
                    desc = "您无法领取会员专属红包"
                    title = "专属红包"
                    icId = 2131231080
                }
                //"快速打招呼"
                10 -> {
                    payTip = "成为会员获得更多机会"
                    desc = "您今天的免费打招呼已经用完"
                    title = "快速打招呼"
                    icId = 2131231078
                }
                //"快速提现"
                22 -> {
                    payTip = "成为会员即刻提现"
                    desc = "您当前不是会员"
                    title = "快速提现"
                    icId = 2131231075
                }
                else -> payTip = ""
            }
            // Every listed case sets a non-empty desc, so this empty check is exactly the test for
            // an unmatched type.
            if (desc == "")
                listener.onClick(null)
            else PopupDialogs.showImageVipDialog(
                context, desc, payTip, title, icId,
                PromptConfirmWrapper(listener)
            )
        }
    }

    private var isPersonal: Boolean = false
    var vipPlace: Int = 0
    var webView: WebView? = null
    /**
     * Index of the meal that showMemberCore pre-selects; 1 marks the second entry.
     */
    var selectedIndex = 1
    private val privileges = ArrayList<MemberCoreBean.Privilege>()
    var meals = ArrayList<MemberCoreBean.Meal>()
    /**
     * The adapter starts out over the initial empty list. showMemberCore later reassigns meals and
     * hands the new list over with setNewData.
     */
    var adapter = VipAdapter(meals)
    var payType = "1"
    var tdsuid = ""

    /**
     * 初始化控件
     */
    private fun initView() {
        // Lays out the meals in a five-column grid and sends item clicks to VipItemClickListener.
        // In lite mode layout_wx is hidden.
        val manager = GridLayoutManager(this, 5)
        vip_recycler.isNestedScrollingEnabled = false
        vip_recycler.layoutManager = manager
        vip_recycler.adapter = adapter
        adapter.setOnItemClickListener(VipItemClickListener(this))
        if (AppModeUtils.isLiteMode()) {
            layout_wx?.visibility = View.GONE
        }
    }

    /**
     * Used only in the non-personal mode: it sets light status bar text and plays the entry
     * animation on view_main.
     */
    private fun startEntryAnimation() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val enterAnim = AnimationUtils.loadAnimation(this, 2130772046)
        view_main.startAnimation(enterAnim)
    }

    /**
     * Attaches one listener to each control, and each listener is constructed with this activity.
     */
    private fun bindClickListeners() {
        title_bar.setListener(TitleBarClickListener(this))
        cancel_view.setOnClickListener(CancelClickListener(this))
        dialog_cancel.setOnClickListener(DialogCancelClickListener(this))
        layout_ali.setOnClickListener(AliLayoutClickListener(this))
        layout_wx.setOnClickListener(WxLayoutClickListener(this))
        sure_btn.setOnClickListener(PayButtonClickListener(this))
    }

    override fun initViews() {
        super.initViews()
        // The extras are read first because the layout branch below depends on isPersonal. The !!
        // throws if tdsuid is missing.
        isPersonal = intent.getBooleanExtra("isPersonal", false)
        vipPlace = intent.getIntExtra("vipPlace", 0)
        tdsuid = intent.getStringExtra("tdsuid")!!
        if (!isPersonal)
            startEntryAnimation() else {
            // Full-page mode copies view_main's layout params with zero margins onto vip_layout
            // and paints it white. It hides the dialog close button and vip_title and shows the
            // title bar instead.
            val params = RelativeLayout.LayoutParams(view_main.layoutParams)
            params.setMargins(0, 0, 0, 0)
            vip_layout.layoutParams = params
            vip_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            dialog_cancel.visibility = View.GONE
            vip_title.visibility = View.GONE
            title_bar.visibility = View.VISIBLE
        }
        initView()
        bindClickListeners()
        // Member data is always requested; the discount request is made only when App.isMember is
        // false.
        mPresenter.requestMemberCore()
        if (!App.isMember) {
            mPresenter.discountMemberCore()
        }
    }

    override fun getLayoutId(): Int {
        return 2131492950
    }

    /**
     * Returns this activity's fully qualified class name as the pay form value.
     */
    override fun getPayForm(): String {
        return VipRechargeActivity::class.java.name
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**会员充值成功
     * 和个人资料刷新页面
     */
    override fun showMemberEmpty() {
        // Posts both events and removes the floating view before finish() is called.
        RxBus.instance.post(VipRechargeSuccessEvent())
        RxBus.instance.post(EditPersonalRefreshEvent())
        FloatingView.get().remove()
        finish()
    }

    override fun showMemberCore(data: MemberCoreBean.Data) {
        //vip特权
        if (AppModeUtils.isLiteMode()) {
            // Appends 4 placeholder privileges in lite mode (0..3) or 6 otherwise (0..5). The dot
            // indicator below gets the same count, 4 or 6.
            for (i in 0..3) {
                privileges.add(MemberCoreBean().Privilege())
            }
        } else for (i in 0..5) privileges.add(MemberCoreBean().Privilege())
        val pagerAdapter = PrivilegePagerAdapter(this, privileges)
        vip_welfare_pager.adapter = pagerAdapter
        if (AppModeUtils.isLiteMode()) {
            vip_welfare_pager.addOnPageChangeListener(
                DotIndicatorListener(
                    this, dot_horizontal, 4
                )
            )
        } else
            vip_welfare_pager.addOnPageChangeListener(
                DotIndicatorListener(
                    this, dot_horizontal, 6
                )
            )
        vip_welfare_pager.currentItem = 0
        //会员金额
        meals = data.meal
        // With more than two meals, the second one (selectedIndex 1) is marked selected and its
        // price is shown; for example, nummoney 30 gives 支付金额：30元. With two or fewer meals nothing
        // is pre-selected.
        if (meals.size > 2) {
            meals[selectedIndex].isSelect = true
            pay_money.text = "支付金额：" + meals[selectedIndex].nummoney + "元"
        }
        adapter.setNewData(meals)
    }
}
