/*
 * Opens the profile of the user behind a tapped LookUpApplyActivity row, taking targetdsuid from
 * activity.items at that position.
 */
package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class LookUpApplyItemClickListener(private val activity: LookUpApplyActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // No fast-click check runs here; App.sex2 "1" passes "2", "2" passes "1", and any other
        // value does nothing.
        if ("1" == App.sex2) {
            PersonalInfoActivity.start("2", activity.items[position].targetdsuid, activity)
        } else if ("2" == App.sex2) {
            PersonalInfoActivity.start("1", activity.items[position].targetdsuid, activity)
        }
    }

}
