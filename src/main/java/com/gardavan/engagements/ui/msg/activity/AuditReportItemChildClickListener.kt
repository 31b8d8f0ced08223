/*
 * Routes taps on child views inside AuditReportActivity rows: the avatar opens the other user's
 * profile, and the personal-center view opens AuthenticationNewActivity for some row types. Each
 * branch reads the tapped row from activity.items by adapter position, so items must stay
 * index-aligned with the adapter's rows.
 */
package com.gardavan.engagements.ui.msg.activity

import android.text.TextUtils
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class AuditReportItemChildClickListener(private val activity: AuditReportActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.head_image -> {
                if (PopupDialogs.isFastClick()) return
                // A row with an empty headimgurl ignores avatar taps, and when App.sex2 is neither
                // "1" nor "2" no profile opens either.
                if (TextUtils.isEmpty(activity.items[position].headimgurl)) return
                if ("1" == App.sex2) {
                    PersonalInfoActivity.start("2", activity.items[position].targetdsuid, activity)
                } else if ("2" == App.sex2) {
                    PersonalInfoActivity.start("1", activity.items[position].targetdsuid, activity)
                }
            }
            R.id.personal_center -> {
                if (PopupDialogs.isFastClick()) return
                val target = activity.items[position].targettype
                // Only targettype "1" or "40" leads anywhere; other types ignore the tap.
                if (target == "1" || target == "40")
                    AuthenticationNewActivity.start(activity)
            }
        }
    }

}
