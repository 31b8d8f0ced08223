package com.gardavan.engagements.widget

import android.view.View
import com.gardavan.engagements.utils.AppModeUtils

class MeetupClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		GatheringDialog.getDialog(owner)!!.cancel()
		// The label is chosen from the app mode at click time, not at creation.
		if (AppModeUtils.isActivityMode())
			GatheringDialog.getListener(owner).onTypeSelected("活动聚会")
		else
			GatheringDialog.getListener(owner).onTypeSelected("夜蒲聚会")
	}
}
