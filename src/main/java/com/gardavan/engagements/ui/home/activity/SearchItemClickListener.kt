package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

internal class SearchItemClickListener(private val activity: HomeSearchActivity) : BaseQuickAdapter.OnItemClickListener {
    /**
     * A tapped card opens that user's profile; start() refuses a user of one's own sex.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (PopupDialogs.isFastClick()) return
        PersonalInfoActivity.start(activity.dataList[position].sex, activity.dataList[position].dsuid, activity)
    }
}
