/*
 * Cancels the gathering dialog, then passes the fixed "KTV" label to the listener.
 */
package com.gardavan.engagements.widget

import android.view.View

class KtvClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
		owner.listener.onItemClick("KTV")
	}
}
