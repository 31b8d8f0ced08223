/*
 * Screen for choosing gifts for the user in coverUid. The presenter loads the catalogue into a
 * three-column grid. Tapping a gift adds it to the chosen list below, and the plus and minus
 * buttons there change its count. giftData and chosenGifts are shared with the listener classes,
 * which change them and then call updateTotalMoney. initViews binds the recyclers and listeners
 * before asking the presenter for gifts. An empty result posts an RxBus event and closes the
 * screen.
 */
package com.gardavan.engagements.ui.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.GiftView
import com.gardavan.engagements.rx.RxBus
import com.gardavan.engagements.model.bean.GiftListBean
import com.gardavan.engagements.model.event.GiftOrderAnimaEvent
import com.gardavan.engagements.presenter.GiftPresenter
import com.gardavan.engagements.ui.home.adapter.GiftAdapter
import com.gardavan.engagements.ui.home.adapter.GiftChooseAdapter
import com.gyf.barlibrary.ImmersionBar
import java.math.BigDecimal
import java.util.ArrayList

class GiftActivity : BaseActivity<GiftPresenter>(), GiftView {
    companion object {
        /**
         * context must be an Activity, because the cast for the slide-in transition throws
         * otherwise.
         */
        fun start(coverUid: String, context: Context) {
            context.startActivity(Intent(context, GiftActivity::class.java).apply {
                putExtra("coverUid", coverUid)
            })
            (context as Activity).overridePendingTransition(R.anim.anim_slide_bottom_in, R.anim.hold)
        }
    }

    internal var webView: WebView? = null
    internal var coverUid = ""

    /**
     * showGifts replaces this list. The listeners index it by adapter position, so it must match
     * what giftAdapter shows.
     */
    internal var giftData: ArrayList<GiftListBean.Data> = ArrayList()
    private val giftAdapter = GiftAdapter(giftData)

    /**
     * Entries are the same objects as in giftData, so a chosen gift's count lives on the catalogue
     * item itself.
     */
    internal var chosenGifts: ArrayList<GiftListBean.Data> = ArrayList()
    internal val chooseAdapter = GiftChooseAdapter(chosenGifts)

    // Presenter access for the payment callback
    internal val giftPresenter: GiftPresenter
        get() = mPresenter

    override fun getLayoutId(): Int {
        return 2131492909
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        // !! throws if the activity was started without the coverUid extra.
        coverUid = intent.getStringExtra("coverUid")!!
        setupStatusBarAndAnimation()
        initView()
        setupListeners()
        // Called last so that showGifts finds the adapter already attached to its RecyclerView.
        mPresenter.loadGifts()
    }

    private fun setupStatusBarAndAnimation() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val animation = AnimationUtils.loadAnimation(this, 2130772046)
        findViewById<RelativeLayout>(R.id.view_main).startAnimation(animation)
    }

    // Sums count × price of the chosen gifts
    internal fun updateTotalMoney() {
        // BigDecimal keeps the sum in exact decimal arithmetic. For example, counts 2 and 1 at
        // prices 5.5 and 10 give 0.0 + 11.0 + 10 = 21.0.
        var totalMoney = BigDecimal(0.0.toString())

        // The tips row is visible only while at least one gift is chosen, so removing the last one
        // hides it again.
        if (chosenGifts.size == 0) {
            findViewById<LinearLayout>(R.id.gift_choose_tips).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.gift_choose_tips).visibility = View.VISIBLE
        }

        chosenGifts.forEach { data ->
            val onceMoney = BigDecimal.valueOf(data.count.toLong())
                .multiply(BigDecimal(data.giftmoney))
            totalMoney = totalMoney.add(onceMoney)
        }

        // The starting value has scale 1 and addition keeps the larger scale, so the text always
        // shows at least one decimal place, e.g. 0.0.
        findViewById<TextView>(R.id.money_num).text = totalMoney.toString()
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.cancel_view).setOnClickListener(GiftBackClickListener(this))

        findViewById<ImageView>(R.id.dialog_cancel).setOnClickListener(GiftCancelClickListener(this))

        // Catalogue taps add gifts or raise their count. Child clicks in the chosen list raise or
        // lower counts or remove entries.
        giftAdapter.onItemClickListener = GiftItemClickListener(this)

        chooseAdapter.onItemChildClickListener = GiftItemChildClickListener(this)

        findViewById<TextView>(R.id.sure_btn).setOnClickListener(SureClickListener(this))
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.gift_recycler).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.gift_recycler).adapter = giftAdapter
        findViewById<RecyclerView>(R.id.gift_choose_recycler).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.gift_choose_recycler).layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        findViewById<RecyclerView>(R.id.gift_choose_recycler).adapter = chooseAdapter
    }

    override fun showGifts(giftData: ArrayList<GiftListBean.Data>) {
        // The field is pointed at the new list before the list is reversed in place. The adapter
        // and the listeners therefore share one reversed order: a loaded A, B, C is shown and
        // indexed as C, B, A.
        this.giftData = giftData
        giftData.reverse()
        giftAdapter.setNewData(giftData)
    }

    override fun showEmpty() {
        // Posted before finish, so subscribers receive it as the screen closes.
        RxBus.instance.post(GiftOrderAnimaEvent())
        finish()
    }

    /**
     * Returns the fully qualified class name as this view's pay-form value.
     */
    override fun getPayForm(): String {
        return GiftActivity::class.java.name
    }
}
