/*
 * Cancels the gathering dialog, then passes its fixed movie label to the listener.
 */
package com.gardavan.engagements.widget

import android.view.View

class MovieClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
		owner.listener.onItemClick("看电影")
	}
}
