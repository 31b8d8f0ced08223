/*
 * Loads the rules once on open, and the presenter answers through showRule, which fills a plain
 * list with one row per string. The title bar listener gets this activity so it can call
 * onRightClick to close it.
 */
package com.gardavan.engagements.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.gardavan.engagements.R
import com.gardavan.engagements.base.BaseActivity
import com.gardavan.engagements.base.view.RuleView
import com.gardavan.engagements.model.bean.ExtensionRuleBean
import com.gardavan.engagements.presenter.RecommendRulePresenter
import com.gardavan.engagements.ui.mine.adapter.RecommendRuleAdapter
import kotlinx.android.synthetic.main.activity_recommend_rule.*

/**
 * 推荐分成规则: the rules the server lists, one row each.
 */
class RecommendRuleActivity : BaseActivity<RecommendRulePresenter>(), RuleView {

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, RecommendRuleActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val rules = ArrayList<String>()
    private val adapter = RecommendRuleAdapter(rules)

    override fun getLayoutId(): Int = R.layout.activity_recommend_rule

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initViews() {
        title_bar.setListener(RecommendRuleTitleBarListener(this))
        rule_recycler.layoutManager = LinearLayoutManager(this)
        rule_recycler.adapter = adapter
        // The only request; there is no pull to refresh.
        mPresenter.loadRule()
    }

    /**
     * The title bar's back position (2) closes the screen.
     */
    fun onRightClick() {
        finish()
    }

    // The adapter's rows are replaced by rule.data as the server sent it.
    override fun showRule(rule: ExtensionRuleBean) {
        adapter.setNewData(rule.data)
    }
}
