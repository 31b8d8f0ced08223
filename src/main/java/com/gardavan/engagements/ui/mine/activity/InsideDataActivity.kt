/*
 * Asks the presenter for the daily figures when the screen opens. The presenter answers through
 * showDailyData, which puts everything into one multi-line text view. No list or paging is used.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.DailyDataView
import com.gardavan.engagements.model.bean.InsideDailyDataBean
import com.gardavan.engagements.presenter.InsideDataPresenter
import kotlinx.android.synthetic.main.activity_inside_data.*

/**
 * 内部数据 (whitelisted users): today's and yesterday's figures and the running totals.
 */
class InsideDataActivity : BaseActivity<InsideDataPresenter>(), DailyDataView {

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, InsideDataActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_inside_data

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        title_bar.setListener(InsideDataTitleListener(this))
        // The only request this screen makes.
        mPresenter.loadDailyData()
    }

    // Builds one line per figure; the new-user and online counts add a male/female split in
    // brackets. For example, 10 new users with 6 men and 4 women give "今日新增用户：10（男6/女4）". Any null
    // field is printed as "null" by the string template.
    override fun showDailyData(dailyData: InsideDailyDataBean) {
        val data = dailyData.data
        data_text.text = "今日活跃：${data.todayCount}\n昨日活跃：${data.yesterdayCount}\n" +
                "今日新增用户：${data.todayIncrUser}（男${data.todayIncrUserNan}/女${data.todayIncrUserNv}）\n" +
                "昨日新增用户：${data.yesterdayIncrUser}\n" +
                "今日新增会员：${data.todayIncrMember}\n昨日新增会员：${data.yesterdayIncrMember}\n" +
                "今日付费：${data.todayIncrPay}\n昨日付费：${data.yesterdayIncrPay}\n" +
                "累计用户：${data.userCumulativeincrease}\n累计会员：${data.memberCumulativeincrease}\n" +
                "累计收益：${data.profitCumulativeincrease}\n" +
                "在线：${data.OnlineCount}（男${data.OnlineNanCount}/女${data.OnlineNvCount}）"
    }
}
