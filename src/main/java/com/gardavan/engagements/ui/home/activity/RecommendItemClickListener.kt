package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Evaluating the user: a tap marks or unmarks a tag (its count follows), then the marked tags are
 * sent with LabelSet.
 */
internal class RecommendItemClickListener(private val activity: PersonalInfoActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (PopupDialogs.isFastClick()) return
        val label = activity.labelList[position]
        if (label.status == "1") {
            label.status = "0"
            label.count--
        } else {
            label.status = "1"
            label.count++
        }
        activity.recommendAdapter.notifyItemChanged(position)
        activity.mPresenter.setLabels(activity.coverUid, activity.labelList)
    }
}
