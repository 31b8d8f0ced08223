package com.gardavan.engagements.widget

import android.view.View

/**
 * Cancels the dialog, then reports this label; receivers must match it exactly.
 */
class HealthSportClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		GatheringDialog.getDialog(owner)!!.cancel()
		GatheringDialog.getListener(owner).onTypeSelected("健康运动")
	}
}
