package com.gardavan.engagements.widget

import android.view.View

/**
 * Dialog is cancelled before the listener receives this exact label string.
 */
class EatClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		GatheringDialog.getDialog(owner)!!.cancel()
		GatheringDialog.getListener(owner).onTypeSelected("我是吃货")
	}
}
