package com.gardavan.engagements.ui.circle.activity

import android.view.View

/**
 * Confirmed using one free 连麦 chance: the voice call with the poster starts.
 */
internal class LianMaiConfirmListener(private val clickListener: LianMaiClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = clickListener.clickListener.activity
        activity.mPresenter.loadUserData(activity.dataList[clickListener.position].dsuid)
    }
}
