/*
 * Opens the tapped user's personal info screen from the like list, ignoring rapid repeat clicks.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter

class LikeListItemClickListener(private val activity: LikeListActivity) :
        BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (PopupDialogs.isFastClick()) return

        // Indexes the activity's listData with the adapter position, so both must hold the items
        // in the same order.
        val data = activity.listData[position]
        PersonalInfoActivity.start(data.sex, data.dsuid, activity)
    }

}
