/*
 * Cancels the gathering dialog, then passes its fixed label to the listener.
 */
package com.gardavan.engagements.widget

import android.view.View

class EatClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
		owner.listener.onItemClick("我是吃货")
	}
}
