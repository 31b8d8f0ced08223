/*
 * Passes a fetched ExtensionRuleBean to the RecommendRulePresenter's view; errors use the
 * inherited BaseObserver handling.
 */
package com.gardavan.engagements.presenter

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ExtensionRuleBean
import com.gardavan.engagements.rx.BaseObserver

class ExtensionRuleObserver(private val presenter: RecommendRulePresenter, view: IView) :
    BaseObserver<ExtensionRuleBean>(view) {

    override fun onNext(bean: ExtensionRuleBean) {
        // If no view is attached, this does nothing.
        presenter.view?.showRule(bean)
    }
}
