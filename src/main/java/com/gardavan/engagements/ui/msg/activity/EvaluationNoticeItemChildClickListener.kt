/*
 * Handles taps on child views of EvaluationNoticeActivity rows, looking up the row in
 * activity.items by adapter position. The avatar opens the counterpart's profile, and the appeal
 * view hands the row's id to the presenter.
 */
package com.gardavan.engagements.ui.msg.activity

import android.text.TextUtils
import android.view.View
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.home.activity.PersonalInfoActivity
import com.gardavan.engagements.utils.PopupDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class EvaluationNoticeItemChildClickListener(private val activity: EvaluationNoticeActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.head_image -> {
                if (PopupDialogs.isFastClick()) return
                if (TextUtils.isEmpty(activity.items[position].headimgurl)) return
                // The profile opens with the opposite code of App.sex2 ("1" gives "2", "2" gives
                // "1"); any other value opens nothing.
                if ("1" == App.sex2) {
                    PersonalInfoActivity.start("2", activity.items[position].targetdsuid, activity)
                } else if ("2" == App.sex2) {
                    PersonalInfoActivity.start("1", activity.items[position].targetdsuid, activity)
                }
            }
            R.id.appeal_tv -> {
                if (PopupDialogs.isFastClick()) return
                // Besides the row id, the fixed action code "4" and the row position go to the
                // presenter.
                activity.mPresenter.handleAction(activity.items[position].id, "4", position)
            }
        }
    }

}
