/*
 * Cancels the gathering dialog, then passes its fixed catch-all label to the listener.
 */
package com.gardavan.engagements.widget

import android.view.View

class ShareOtherClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
		owner.listener.onItemClick("其他")
	}
}
