package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.ui.circle.activity.RegistrationCheckActivity
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class RadioNewsItemChildClickListener(private val activity: RadioNewsActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.status_text -> {
                if (PopupDialogs.isFastClick()) return
                // The row's type and rsid select what RegistrationCheckActivity opens.
                RegistrationCheckActivity.start(activity.items[position].type, activity.items[position].rsid, activity)
            }
            R.id.head_portrait -> {
                if (PopupDialogs.isFastClick()) return
                // Unlike the other lists, no role check is made and no role code is passed.
                PersonalInfoActivity.start(activity.items[position].targetdsuid, activity)
            }
        }
    }

}
