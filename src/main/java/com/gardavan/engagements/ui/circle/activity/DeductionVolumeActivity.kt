/*
 * Coupon list screen: initViews wires the title bar, list and item click, then asks
 * CouponPresenter to loadCoupons. The presenter answers through showCoupons, which swaps in the
 * new list and hands it to the adapter. CouponItemClickListener reads the rows back through
 * getListData.
 */
package com.gardavan.engagements.ui.circle.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.CouponListView
import com.gardavan.engagements.model.bean.CouponBean
import com.gardavan.engagements.presenter.CouponPresenter
import com.gardavan.engagements.ui.circle.adapter.CouponAdapter
import com.gardavan.engagements.widget.CommonTitleBar

/**
 * 抵扣券: lists the user's coupons; tapping an unused one (status "0") hands it back to the red
 * packet page and closes this one.
 */
class DeductionVolumeActivity : BaseActivity<CouponPresenter>(), CouponListView {

    /**
     * Starts empty; showCoupons replaces it, so getListData returns the list the adapter was last
     * given.
     */
    private var listData = ArrayList<CouponBean.Data>()
    private val adapter = CouponAdapter(listData)

    override fun getLayoutId(): Int = R.layout.activity_deduction_volume

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(DeductionVolumeTitleListener(this))
        val recycler = findViewById<RecyclerView>(R.id.coupon_recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        // The empty layout shows whenever the list has no rows, including before the first load
        // answers.
        adapter.emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        adapter.setOnItemClickListener(CouponItemClickListener(this))
        mPresenter.loadCoupons()
    }

    override fun showCoupons(coupons: ArrayList<CouponBean.Data>) {
        // The same list object goes to the adapter, so listData and the shown rows stay one list.
        listData = coupons
        adapter.setNewData(listData)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeductionVolumeActivity::class.java))
        }

        /**
         * Typed List<Any>, so callers must cast rows back to CouponBean.Data.
         */
        fun getListData(activity: DeductionVolumeActivity): List<Any> {
            return activity.listData
        }
    }
}
