/*
 * Lists rule strings, writing each one into rule_text and showing rule_image only on the row at
 * layout position 1.
 */
package com.gardavan.engagements.ui.mine.adapter

import android.view.View
import android.widget.ImageView

import com.gardavan.engagements.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendRuleAdapter(list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recommend_rule, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.rule_text, item)

        var ruleImage = helper.getView<ImageView>(R.id.rule_image)

        // The else branch must set GONE because a recycled holder keeps the visibility it was
        // given for an earlier row.
        if (helper.layoutPosition == 1) {
            ruleImage.visibility = View.VISIBLE
        } else {
            ruleImage.visibility = View.GONE
        }


    }

}
