/*
 * Cancels the gathering dialog, then reports one of two labels to the listener, chosen by whether
 * the app is in activity mode.
 */
package com.gardavan.engagements.widget

import android.view.View
import com.gardavan.engagements.utils.AppModeUtils

class MeetupClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
		if (AppModeUtils.isActivityMode())
			owner.listener.onItemClick("活动聚会")
		else
			owner.listener.onItemClick("夜蒲聚会")
	}
}
