/*
 * Single callback that receives one whole ExtensionRuleBean to show.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ExtensionRuleBean

interface RuleView : IView {

    fun showRule(rule: ExtensionRuleBean)
}
