/*
 * Handles taps on child views in RadioNewsActivity rows: the view-message and go-look-up views
 * both open RegistrationCheckActivity for the row, and the avatar opens that row user's profile.
 * Rows come from activity.items at the adapter position.
 */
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
            // Two view ids share one branch, so either view leads to the same screen with the same
            // arguments.
            R.id.tv_view_message, R.id.tv_go_look_up -> {
                if (PopupDialogs.isFastClick()) return
                // The row's targettype and rsid select what RegistrationCheckActivity opens: a
                // sign-up notice (targettype "1") opens the post with its sign-ups.
                RegistrationCheckActivity.launch(activity.items[position].targettype, activity.items[position].rsid, activity)
            }
            R.id.img_head -> {
                if (PopupDialogs.isFastClick()) return
                // startSimple takes only targetdsuid, so no App.sex2 check runs here.
                PersonalInfoActivity.startSimple(activity.items[position].targetdsuid, activity)
            }
        }
    }

}
