/*
 * Loads the rule text for the rule view. loadRule builds a request that holds only the logged-in
 * user's dsuid. It passes the request through the RxUtils transformers and hands the answer to
 * ExtensionRuleObserver.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.BasePresenter
import com.gardavan.engagements.base.view.RulePresenter
import com.gardavan.engagements.base.view.RuleView
import com.gardavan.engagements.model.DataManager
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.rx.RxUtils

/**
 * 推荐分成规则 (tid ProfitRule): one rule per line.
 */
class RecommendRulePresenter(private val dataManager: DataManager) : BasePresenter<RuleView>(), RulePresenter {

    fun loadRule() {
        // This needs an attached view: the !! throws if loadRule runs while view is null.
        view!!.showLoading(false)
        val data = RequestData()
        data.dsuid = dataManager.loginInfo.data.dsuid
        addSubscription(
            dataManager.ExtensionRuleData(data)
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribeWith(ExtensionRuleObserver(this, view!!))
        )
    }
}
