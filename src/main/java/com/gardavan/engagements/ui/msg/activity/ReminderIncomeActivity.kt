/*
 * Shows the messages of request type "4" in a pull-to-refresh RecyclerView and acts as the
 * presenter's view. initViews sets up the list, binds the title bar, refresh and child-click
 * listeners, then asks for the first page. The presenter answers through refreshData, loadData,
 * finishRequest and setLoadMoreEnabled, and showMessage writes a claimed row's new status back by
 * position.
 */
package com.gardavan.engagements.ui.msg.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.PersonalInfoView
import com.gardavan.engagements.model.bean.PersonalInfoBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.model.bean.RequestUserMessageByType
import com.gardavan.engagements.model.bean.UserMessageByTypeBean
import com.gardavan.engagements.presenter.ReminderIncomePresenter
import com.gardavan.engagements.ui.msg.adapter.ReminderIncomeAdapter
import com.gardavan.engagements.utils.PopupDialogs
import kotlinx.android.synthetic.main.activity_reminder_income.*

class ReminderIncomeActivity : BaseActivity<ReminderIncomePresenter>(), PersonalInfoView {

    // The listeners index rows in this list by adapter position; refreshData replaces it and hands
    // the new list to the adapter.
    var data: ArrayList<UserMessageByTypeBean.Data> = ArrayList()
    private var adapter = ReminderIncomeAdapter(data)
    // Filled by showUserInfo and used in the VIP dialog title; it stays empty until then.
    var userName = ""

    override fun getLayoutId(): Int = R.layout.activity_reminder_income

    override fun initViews() {
        initView()
        bindListeners()
        mPresenter.requestUserMessages(getRequestData())
    }

    private fun initView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        data_recycler.layoutManager = manager
        data_recycler.adapter = adapter

        // The empty-notice layout is what the list shows while the adapter holds no rows.
        val empty = LayoutInflater.from(this).inflate(R.layout.item_empty_notice, null)
        adapter.emptyView = empty
    }

    private fun bindListeners() {
        title_bar.setListener(ReminderIncomeTitleBarListener(this))
        // Separate ReminderIncomeRefreshListener instances handle pull-down and pull-up; each
        // keeps only the activity, so they behave alike.
        view_main.setOnRefreshListener(ReminderIncomeRefreshListener(this))
        view_main.setOnLoadMoreListener(ReminderIncomeRefreshListener(this))
        adapter.onItemChildClickListener = ReminderIncomeItemChildClickListener(this)
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun finishRequest() {
        // Page 1 ends the pull-down animation, later pages end the load-more one, each after 500
        // ms; after one pull-up, for example, pageIndex is 2 and finishLoadMore runs.
        if (mPresenter.pageIndex == 1)
            view_main.finishRefresh(500)
        else
            view_main.finishLoadMore(500)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        view_main.setEnableLoadMore(enabled)
    }

    override fun refreshData(bean: List<UserMessageByTypeBean.Data>) {
        // The cast needs an ArrayList from the presenter; any other List throws
        // ClassCastException.
        data = bean as ArrayList<UserMessageByTypeBean.Data>
        adapter.setNewData(this.data)
    }

    override fun loadData(bean: List<UserMessageByTypeBean.Data>) {
        adapter.addData(bean)
    }

    override fun getRequestData(): RequestUserMessageByType {
        return RequestUserMessageByType().apply {
            type = "4"
        }
    }

    override fun showMessage(status: String, position: Int) {
        PopupDialogs.showToastText("VIP会员资格已经成功领取 赶紧去撩小姐姐吧~")
        // position must still be a valid index into data, or this write throws
        // IndexOutOfBoundsException.
        data[position].status = status
        adapter.notifyItemChanged(position)
    }

    override fun showUserInfo(userInfo: PersonalInfoBean.Data.UserInfoBean) {
        userName = userInfo.name
    }

    fun createRequestData(id: String): RequestData {
        return RequestData().apply { this.id = id }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ReminderIncomeActivity::class.java)
            context.startActivity(intent)
        }
    }

}
