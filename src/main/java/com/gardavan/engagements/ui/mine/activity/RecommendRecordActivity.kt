/*
 * Lists records between a start and an end date that are kept as text in two views. The date
 * picker writes into those views, and the presenter reads them through getStartDate and
 * getEndDate. The isWhite extra sets the presenter's insideRecord flag, which picks one of two
 * list and adapter pairs. Only the picked adapter is attached and filled. Refresh reloads the
 * first page, and load more appends the next one.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.RecordView
import com.gardavan.engagements.model.bean.ExtensionRecordBean
import com.gardavan.engagements.model.bean.InsideRecordBean
import com.gardavan.engagements.presenter.RecordPresenter
import com.gardavan.engagements.ui.mine.adapter.RecommendInsideRecordAdapter
import com.gardavan.engagements.ui.mine.adapter.RecommendRecordAdapter
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.widget.datepicker.DatePicker
import kotlinx.android.synthetic.main.activity_recommend_record.*

/**
 * 推荐记录: the users this user brought in (inside records for whitelisted users), registered
 * between the two dates.
 */
class RecommendRecordActivity : BaseActivity<RecordPresenter>(), RecordView {

    companion object {
        /**
         * isWhite picks the inside records instead of the usual ones.
         */
        fun start(context: Context, isWhite: Boolean) {
            val intent = Intent()
            intent.setClass(context, RecommendRecordActivity::class.java)
            intent.putExtra("isWhite", isWhite)
            context.startActivity(intent)
        }

        /**
         * No sex filter is offered on this screen, so records of both sexes are listed.
         */
        fun getSex(): String = ""
    }

    /**
     * "1" while the start date is being picked, "2" for the end date.
     */
    var type = "1"
    // Built in initViews; null before that, so the date taps use a safe call.
    var datePicker: DatePicker? = null
    // Two lists and two adapters exist, but only the one matching insideRecord is attached and
    // filled.
    private val records = ArrayList<ExtensionRecordBean.ExData>()
    private val insideRecords = ArrayList<InsideRecordBean.ListData>()
    private val recordAdapter = RecommendRecordAdapter(records)
    private val insideAdapter = RecommendInsideRecordAdapter(insideRecords)

    override fun getLayoutId(): Int = R.layout.activity_recommend_record

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        // Must be set before the adapter is picked and before the first refreshRecords, since both
        // read this flag.
        mPresenter.insideRecord = intent.getBooleanExtra("isWhite", false)
        title_bar.setListener(RecommendRecordTitleListener(this))
        val now = DateUtils.getCurrentTime()
        // The default start is 30 days back: 30*24*60*60 is 2,592,000 as an Int, and multiplying
        // by 1000L makes the result the Long 2,592,000,000 ms, which would overflow an Int.
        time_start.text = DateUtils.formatDate(now - 30 * 24 * 60 * 60 * 1000L, DateUtils.DATE_FORMAT)
        time_end.text = DateUtils.formatDate(now, DateUtils.DATE_FORMAT)
        // The picker allows dates from 2019-01-01 up to now, with the time of day turned off, so
        // only dates are picked.
        datePicker = DatePicker(this, RecommendRecordDateListener(this), DateUtils.toMillis("2019-01-01", DateUtils.DATE_FORMAT), now).also {
            it.setCanShowPreciseTime(false)
        }
        time_start.setOnClickListener(RecommendRecordTimeClickListener(this))
        // The end date is picked with type set to "2", starting from the date already shown.
        time_end.setOnClickListener {
            type = "2"
            datePicker?.show(time_end.text.toString())
        }
        record_recycler.layoutManager = LinearLayoutManager(this)
        record_recycler.adapter = if (mPresenter.insideRecord) insideAdapter else recordAdapter
        // A pull reloads the first page for the dates shown; load more asks for the page after the
        // current one.
        view_main.setOnRefreshListener { mPresenter.refreshRecords() }
        view_main.setOnLoadMoreListener { mPresenter.loadNextPage() }
        mPresenter.refreshRecords()
    }

    // The text shown is the query, so a date only changes the results once the list is refreshed.
    override fun getStartDate(): String = time_start.text.toString()

    override fun getEndDate(): String = time_end.text.toString()

    // Replaces the usual rows; a null data or exData shows an empty list.
    override fun showExtensionRecord(record: ExtensionRecordBean) {
        records.clear()
        records.addAll(record.data?.exData ?: arrayListOf())
        recordAdapter.setNewData(records)
    }

    // Appends the next page to the usual adapter; a null page adds nothing.
    override fun appendExtensionRecord(record: ExtensionRecordBean) {
        recordAdapter.addData(record.data?.exData ?: arrayListOf())
    }

    override fun showInsideRecord(record: InsideRecordBean) {
        insideRecords.clear()
        // data is used without a null check here, unlike the usual records; only exData may be
        // null.
        insideRecords.addAll(record.data.exData ?: arrayListOf())
        insideAdapter.setNewData(insideRecords)
    }

    override fun appendInsideRecord(record: InsideRecordBean) {
        insideAdapter.addData(record.data.exData ?: arrayListOf())
    }

    override fun setLoadMoreEnabled(b: Boolean) {
        view_main.setEnableLoadMore(b)
    }

    // pageIndex 1 means the refresh header closes; any other page closes the footer, both after
    // 500 ms.
    override fun finishRequest() {
        if (mPresenter.pageIndex == 1) {
            view_main.finishRefresh(500)
        } else {
            view_main.finishLoadMore(500)
        }
    }
}
