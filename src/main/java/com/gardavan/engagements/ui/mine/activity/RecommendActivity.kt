/*
 * Shows referral statistics in one of two modes, chosen by a boolean intent extra: inside mode
 * hides the outer layout and relabels two fields, while the other mode wires a vertical list.
 * initViews reads the extras, builds the views and listeners, then passes the mode to the
 * presenter before loading. The presenter answers through the ExtensionDataView callbacks, which
 * fill the text fields and the adapter. Separate listener and dialog classes reach this screen's
 * private state through companion extension functions.
 */
package com.gardavan.engagements.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.ExtensionDataView
import com.gardavan.engagements.model.bean.ExtensionDataBean
import com.gardavan.engagements.model.bean.InsideExtensionBean
import com.gardavan.engagements.presenter.ExtensionPresenter
import com.gardavan.engagements.ui.mine.adapter.RecommendAdapter
import com.gardavan.engagements.widget.BaseDialog
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_recommend.*

class RecommendActivity : BaseActivity<ExtensionPresenter>(), ExtensionDataView {
    override fun getLayoutId(): Int = R.layout.activity_recommend

    override fun initViews() {
        // The extras are read first because initView and the presenter setup below both branch on
        // extensionWhite.
        zfbName = intent.getStringExtra("zfbName")
        zfbNum = intent.getStringExtra("zfbNum")
        extensionWhite = intent.getBooleanExtra("extensionWhite", false)
        initView()
        bindListeners()
        // The mode is set before loadData so that the first request already knows which kind of
        // data to fetch.
        mPresenter.setInside(inside = extensionWhite)
        mPresenter.loadData()
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        //绑定view
        mPresenter.attachView(this)
    }

    // The extension functions here can read and write the private fields because a companion
    // object shares the class's private scope; the listener classes go through them.
    companion object Launcher {
        fun start(context: Context, zfbName: String, zfbNum: String, extensionWhite: Boolean) {
            Intent().run {
                setClass(context, RecommendActivity::class.java)
                putExtra("zfbName", zfbName)
                putExtra("zfbNum", zfbNum)
                putExtra("extensionWhite", extensionWhite)
                context.startActivity(this)
            }
        }

        fun RecommendActivity.isExtensionWhite() = extensionWhite

        fun RecommendActivity.getPresenter() = mPresenter

        fun RecommendActivity.getNotMoney() = notMoney

        fun RecommendActivity.getZfbName() = zfbName

        fun RecommendActivity.getZfbNum() = zfbNum

        fun RecommendActivity.callShowDialog() = showDialog()

        fun RecommendActivity.setZfbName(zfbName: String) {
            this.zfbName = zfbName
        }

        fun RecommendActivity.setZfbNum(zfbNum: String) {
            this.zfbNum = zfbNum
        }
    }

    private var extensionWhite = false
    private var listData: ArrayList<ExtensionDataBean.ListData> = arrayListOf()
    // The adapter starts with the same list instance as listData; showExtensionSummary later swaps
    // in a new list and hands it over with setNewData.
    private val adapter = RecommendAdapter(listData)

    private var zfbName = ""
    private var zfbNum = ""
    // Holds the raw string from the last response; it stays "0" until data arrives and is read by
    // listeners through getNotMoney.
    private var notMoney = "0"

    private fun initView() {
        // In inside mode no layout manager or adapter is attached, so msg_recycler shows no rows.
        if(extensionWhite){
            outside_layout.visibility = View.GONE
            title_bar.rightTextView.visibility = View.GONE
            title_bar.centerTextView.text = "用户推荐"
            tv_eight.text = "认证用户数"
            tv_nine.text = "会员用户数"
        } else {
            val layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
            msg_recycler.isNestedScrollingEnabled = false
            msg_recycler.layoutManager = layoutManager
            msg_recycler.adapter = adapter
        }
    }

    private fun bindListeners() {
        title_bar.setListener(RecommendTitleBarListener(this))
        layout_one.setOnClickListener(RecommendRecordClickListener(this))
        layout_two.setOnClickListener(RecommendDetailClickListener(this))
        tv_six.setOnClickListener(RecommendWithdrawClickListener(this))
        view_main.setOnRefreshListener(RecommendRefreshListener(this))
        view_main.setOnLoadMoreListener(RecommendLoadMoreListener(this))
    }

    private fun showDialog() {
        // The ObjectRef lets the dialog receive a holder for its own reference before construction
        // finishes; element is filled in only after apply returns.
        val dialog = Ref.ObjectRef<BaseDialog?>()
        dialog.element = RecommendDialog(this, dialog, this, R.layout.dialog_withdraw).apply{
            setCanceledOnTouchOutside(true)
            setWidth(900)
            show()
        }
    }

    override fun finishRequest() {
        // Page index 1 means a refresh was in flight, so that indicator is closed; any other page
        // closes load-more instead, each after 500 ms.
        if (mPresenter.pageIndex == 1) view_main.finishRefresh(500)
        else view_main.finishLoadMore(500)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        view_main.setEnableLoadMore(enabled)
    }

    /**
     * 展示普通用户数据
     */
    override fun showExtensionData(data: ExtensionDataBean.Data) {
        notMoney = data.notMoney
        tv_one.text = "${data.totalCount}人"
        tv_two.text = "${data.dayCount}人"
        // The amount is cut to an integer and divided by 100 with integer division, e.g. 12345
        // shows as 123元 and the remainder is dropped.
        tv_three.text = "${data.totalMoney.toInt().div(100)}元"
        tv_four.text = "${data.dayMoney.toInt().div(100)}元"
        tv_seven.text = "${data.payCount}人"
        tv_five.text = "${data.notMoney.toInt().div(100)}元"
        // Appends a page to the existing rows, unlike showExtensionSummary, which replaces them; a
        // null list throws here.
        adapter.addData(data.txsjData!!)
    }

    override fun showExtensionSummary(data: ExtensionDataBean.Data) {
        notMoney = data.notMoney
        tv_one.text = "${data.totalCount}人"
        tv_two.text = "${data.dayCount}人"
        tv_three.text = "${data.totalMoney.toInt().div(100)}元"
        tv_four.text = "${data.dayMoney.toInt().div(100)}元"
        tv_seven.text = "${data.payCount}人"
        tv_five.text = "${data.notMoney.toInt().div(100)}元"
        listData = data.txsjData!!
        adapter.setNewData(listData)
    }

    /**
     * 展示内部用户数据
     */
    @SuppressLint("SetTextI18n")
    override fun showInsideExtensionData(data: InsideExtensionBean.Data) {
        outside_layout.visibility = View.GONE
        tv_eight.text = "认证用户数"
        tv_nine.text = "会员用户数"
        // Shows the total with its two split counts, e.g. 10, 4 and 6 give "10人(男4/女6)".
        tv_one.text = "${data.totalCount}人(男${data.totalCount1}/女${data.totalCount2})"
        tv_two.text = "${data.dayCount}人(男${data.dayCount1}/女${data.dayCount2})"
        tv_three.text = "${data.AuthenticationCount}人"
        tv_four.text = "${data.MemberCount}人"
    }

}
