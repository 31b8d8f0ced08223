/*
 * Binds each label tag. A check mark shows when status is "1", and the text is the name followed
 * by the count in parentheses. The background depends on the id, and the text is dimmed when the
 * count is zero.
 */
package com.gardavan.engagements.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.PersonalOtherBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendAdapter(mData: List<PersonalOtherBean.LabelData>) :
        BaseQuickAdapter<PersonalOtherBean.LabelData, BaseViewHolder>(R.layout.home_item_select_tag, mData) {
    override fun convert(helper: BaseViewHolder, item: PersonalOtherBean.LabelData) {
        // The id comes from the io.rong.callkit R class, so home_item_select_tag must contain a
        // view with that id.
        val nameTv = helper.getView<TextView>(io.rong.callkit.R.id.name)
        val isOkView = helper.getView<ImageView>(R.id.is_ok)
        if (item.status == "1") {
            isOkView.visibility = View.VISIBLE
        } else {
            isOkView.visibility = View.GONE

        }
        // For name "Travel" and count 3 the text reads "Travel(3)".
        nameTv.text = item.name + "(" + item.count + ")"
        // Ids above 8 get recommend_female and the rest get recommend_male, so id 9 is female and
        // id 8 is male.
        if (item.id > 8) {
            nameTv.setBackgroundResource(R.drawable.recommend_female)
        } else {
            nameTv.setBackgroundResource(R.drawable.recommend_male)
        }
        // Both branches set alpha, so a recycled view never keeps the 0.6 dimming from an earlier
        // item.
        if (item.count == 0) {
            nameTv.alpha = .6f
        } else {
            nameTv.alpha = 1.0f
        }
    }
}
