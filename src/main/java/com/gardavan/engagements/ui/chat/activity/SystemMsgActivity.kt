/*
 * Shows the system notice hub: seven rows, each filled from one TypeBean of the MessagePresenter's
 * answer. The presenter calls back showMessageDetail, which hands each typeN to its row through
 * showType, and finishRequest, which closes the pull-to-refresh header. Taps on the rows, on the
 * title bar and pulls to refresh are handled by separate listener classes that hold this activity
 * and reach the presenter through getPresenter.
 */
package com.gardavan.engagements.ui.chat.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.MessageDetailView
import com.gardavan.engagements.model.bean.UserMessageBean
import com.gardavan.engagements.presenter.MessagePresenter
import com.gardavan.engagements.utils.DateUtils
import kotlinx.android.synthetic.main.activity_system_msg.*

/**
 * 系统消息: one row per notice type (1 面具乐园 … 7 审核报告) with its latest text, time and unread
 * count; a row opens that type's list.
 */
class SystemMsgActivity : BaseActivity<MessagePresenter>(), MessageDetailView {

    override fun getLayoutId(): Int = R.layout.activity_system_msg

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    /**
     * MessagePresenter loads the rows as soon as it is attached.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        // Each listener is given this activity so it can reach its views and, via getPresenter,
        // its presenter.
        title_bar.setListener(SystemMsgTitleBarListener(this))
        view_main.setOnRefreshListener(RefreshListener(this))
        mask_park_layout.setOnClickListener(MaskParkClickListener(this))
        radio_news_layout.setOnClickListener(RadioNewsClickListener(this))
        look_up_apply_layout.setOnClickListener(LookUpApplyClickListener(this))
        reminder_income_layout.setOnClickListener(ReminderIncomeClickListener(this))
        social_account_layout.setOnClickListener(SocialAccountClickListener(this))
        evaluation_notice_layout.setOnClickListener(EvaluationNoticeClickListener(this))
        audit_report_layout.setOnClickListener(AuditReportClickListener(this))
    }

    override fun showMessageDetail(data: UserMessageBean.Data) {
        // typeN goes to row N in the order of the class comment; swapping two lines would show one
        // type's text under another row's label.
        showType(mask_park_layout, data.type1)
        showType(radio_news_layout, data.type2)
        showType(look_up_apply_layout, data.type3)
        showType(reminder_income_layout, data.type4)
        showType(social_account_layout, data.type5)
        showType(evaluation_notice_layout, data.type6)
        showType(audit_report_layout, data.type7)
    }

    /**
     * Fills one row; the unread badge is hidden at 0.
     */
    private fun showType(row: View, type: UserMessageBean.Data.TypeBean) {
        // All rows use the same child ids, so each lookup is scoped to the given row rather than
        // the activity.
        row.findViewById<TextView>(R.id.tv_content).text = type.message
        row.findViewById<TextView>(R.id.tv_time).text = DateUtils.formatDate(type.time, DateUtils.DATE_TIME_FORMAT)
        val num = row.findViewById<TextView>(R.id.tv_num)
        // The count text is set even when it is hidden, e.g. readnum 3 shows "3", readnum 0 hides
        // the badge.
        num.text = type.readnum.toString()
        num.visibility = if (type.readnum > 0) View.VISIBLE else View.GONE
    }

    override fun finishRequest() {
        // Closes the refresh header after a 500 ms delay.
        view_main.finishRefresh(500)
    }

    companion object {
        /**
         * Opens the notice hub; no extras.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SystemMsgActivity::class.java)
            context.startActivity(intent)
        }

        // 供刷新监听访问页面的 presenter
        @JvmStatic
        fun getPresenter(activity: SystemMsgActivity): MessagePresenter {
            // Lets listener classes that hold only the activity reach its mPresenter.
            return activity.mPresenter
        }
    }
}
