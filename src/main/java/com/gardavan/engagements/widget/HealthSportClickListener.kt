/*
 * Cancels the gathering dialog, then passes its fixed sport label to the listener.
 */
package com.gardavan.engagements.widget

import android.view.View

class HealthSportClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
		owner.listener.onItemClick("健康运动")
	}
}
