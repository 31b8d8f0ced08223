/*
 * Shows a wallet screen with two amount labels, a paged list of wallet records and a masked
 * account number taken from the user's info. initViews fills the tips text, takes user info from
 * the launching intent or asks the presenter for it, sets up the list and listeners, then loads
 * the balance. The presenter answers through the WalletView callbacks: showBalance replaces the
 * list and stores balance, showBalanceDetail appends a further page, and setWithdrawEnabled and
 * finishRequest drive the refresh layout. Separate listener classes call back into its internal
 * members, such as showBottomDialog.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.WalletView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.WalletBalanceBean
import com.gardavan.engagements.presenter.WithdrawalPresenter
import com.gardavan.engagements.ui.mine.adapter.PackageAdapter
import com.gardavan.engagements.utils.DisplayUtils
import com.gardavan.engagements.widget.BaseDialog
import com.gardavan.engagements.widget.CommonTitleBar
import com.gardavan.engagements.widget.MyOptionItemLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Ref

class PackageActivity : BaseActivity<WithdrawalPresenter>(), WalletView {
    /**
     * Starts empty and is handed to the adapter; showBalance later swaps in the list from the
     * response.
     */
    private var walletList = ArrayList<WalletBalanceBean.WalletData>()
    private var adapter: PackageAdapter = PackageAdapter(walletList)
    internal var userInfo: PersonalInfoBean.Data.UserInfoBean? = null
    /**
     * Withdrawable amount parsed from Cwmoney; only showBalance updates it, so it stays 0.0 until
     * the first balance response.
     */
    internal var balance: Double = 0.toDouble()
    /**
     * Presenter path for user info, used when the intent carried none; the account row is masked
     * right away.
     */
    override fun showWalletUser(bean: PersonalInfoBean.Data.UserInfoBean) {
        userInfo = bean
        showZfbAccount()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_package
    }

    /**
     * Keeps a few characters at each end, stars the middle and puts the result in the account row.
     * Lengths 1–2 stay as they are; 3–4 keep 1 at each side ("abcd" -> "a**d"); 5–7 keep 2
     * ("abcdef" -> "ab**ef"); 8–10 keep 3 ("0123456789" -> "012****789"); longer strings keep 4,
     * so 11 characters give "0123***789a". Expects a non-empty string, as showZfbAccount checks.
     */
    private fun maskAccount(s: String) {
        var value = s
        val length = value.length
        var numberStars = ""
        when (length) {
            1, 2 -> {
            }
            3, 4 -> {
                for (i in 0 until value.length - 2) {
                    numberStars += "*"
                }
                value = value.substring(0, 1) + numberStars + value.substring(value.length - 1, value.length)
            }
            5, 6, 7 -> {
                for (i in 0 until value.length - 4) {
                    numberStars += "*"
                }
                value = value.substring(0, 2) + numberStars + value.substring(value.length - 2, value.length)
            }
            8, 9, 10 -> {
                for (i in 0 until value.length - 6) {
                    numberStars += "*"
                }
                value = value.substring(0, 3) + numberStars + value.substring(value.length - 3, value.length)
            }
            else -> {
                for (i in 0 until value.length - 8) {
                    numberStars += "*"
                }
                value = value.substring(0, 4) + numberStars + value.substring(value.length - 4, value.length)
            }
        }
        findViewById<MyOptionItemLayout>(R.id.zfb_layout).setRightTipsText(value)

    }

    /**
     * Views and listeners are set up before the balance request so its response has a list and a
     * refresh layout to fill.
     */
    override fun initViews() {

        initView()
        bindListeners()
        mPresenter.loadWalletBalance()

    }

    private fun initView() {
        // The tips are parsed as HTML so the fee figure renders in red.
        findViewById<TextView>(R.id.tips).text = Html.fromHtml("每当你获取收益，收益都会进入这里。当提现金额大于100元且金额进账后3天内没人举报你即可提现，提现将收取<font color=\"#FF0000\">5%</font>手续费")
        // A caller that put user info in the intent skips the request; start() puts none, so that
        // path falls to loadPersonalInfo.
        if (intent.getSerializableExtra("userInfo") != null) {
            userInfo = intent.getSerializableExtra("userInfo") as PersonalInfoBean.Data.UserInfoBean
            showZfbAccount()
        } else {
            mPresenter.loadPersonalInfo()
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        with(findViewById<RecyclerView>(R.id.zfb_recycler)) {
            // With nested scrolling off, the list scrolls together with its parent rather than on
            // its own.
            isNestedScrollingEnabled = false
            layoutManager = linearLayoutManager
            adapter = this@PackageActivity.adapter
        }
    }

    private fun bindListeners() {
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(TitleBarActionListener(this))
        findViewById<MyOptionItemLayout>(R.id.zfb_layout).setOnClickListener(ZfbClickListener(this))
        findViewById<TextView>(R.id.sure_btn).setOnClickListener(SureClickListener(this))
        // Pull-to-refresh reloads through the presenter.
        findViewById<SmartRefreshLayout>(R.id.view_main).setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            mPresenter.refresh()
        })
        findViewById<SmartRefreshLayout>(R.id.view_main).setOnLoadMoreListener {
            mPresenter.unsubscribe()
        }
    }


    private fun showZfbAccount() {
        // Needs userInfo, zfbbddata and zfbnumber to be non-null, since !! throws otherwise; an
        // empty number leaves the row's text unchanged.
        if (userInfo?.zfbbddata?.zfbnumber!!.isNotEmpty()) {
            maskAccount(userInfo?.zfbbddata?.zfbnumber!!)
        }

    }

    internal fun showBottomDialog() {
        // dialog layout resource id
        val dialogRef = Ref.ObjectRef<BaseDialog?>()
        val mHolder = AlipayAccountDialog(this, dialogRef, this, 2131493041)
        dialogRef.element = mHolder
        mHolder.setCanceledOnTouchOutside(true)
        // Width is nine tenths of the screen, e.g. a 1080 px screen gives 972 px.
        mHolder.setWidth(DisplayUtils.getScreenWidth(this) * 9 / 10)
        mHolder.show()
    }

    internal fun showRuleDialog() {
        // dialog layout resource id
        val mHolder = WithdrawDialog(this, this, 2131493015)
        mHolder.setCanceledOnTouchOutside(true)
        // Fixed 900 px, unlike the account dialog's screen-relative width.
        mHolder.setWidth(900)
        mHolder.show()
    }

    override fun finishRequest() {
        // Page 1 means a refresh, so the refresh indicator is closed; any later page closes
        // load-more instead. Both close after a 500 ms delay.
        if (mPresenter.pageIndex == 1) {
            findViewById<SmartRefreshLayout>(R.id.view_main).finishRefresh(500)
        } else {
            findViewById<SmartRefreshLayout>(R.id.view_main).finishLoadMore(500)
        }
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun showBalance(bean: WalletBalanceBean) {
        balance = bean.data?.moneyData?.Cwmoney!!.toDouble()
        findViewById<TextView>(R.id.tv_one).setText(bean.data?.moneyData?.money + "元")
        findViewById<TextView>(R.id.tv_two).setText(bean.data?.moneyData?.Cwmoney + "元")
        // Replaces the whole list, whereas showBalanceDetail appends a page and leaves balance
        // unchanged.
        walletList = bean.data?.walletData!! as ArrayList<WalletBalanceBean.WalletData>
        adapter.setNewData(walletList)
    }

    override fun showBalanceDetail(bean: WalletBalanceBean) {
        findViewById<TextView>(R.id.tv_one).setText(bean.data?.moneyData?.money + "元")
        findViewById<TextView>(R.id.tv_two).setText(bean.data?.moneyData?.Cwmoney + "元")
        adapter.addData(bean.data?.walletData!!)
    }

    override fun setWithdrawEnabled(hasMore: Boolean) {
        // The presenter's hasMore turns pull-up loading on or off.
        findViewById<SmartRefreshLayout>(R.id.view_main).setEnableLoadMore(hasMore)
    }

    companion object {

        /**
         * Gives code outside the class a route to the private maskAccount.
         */
        fun showMaskedAccount(activity: PackageActivity, s: String) {
            activity.maskAccount(s)
        }

        /**
         * Activity启动接口
         */
        fun start(context: Context) {
            // The bundle is empty, so initView finds no userInfo extra and requests personal info.
            val intent = Intent(context, PackageActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
