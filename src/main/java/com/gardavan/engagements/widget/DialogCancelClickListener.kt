/*
 * Cancels the owning share dialog whenever the bound view is clicked.
 */
package com.gardavan.engagements.widget

import android.view.View

class DialogCancelClickListener(private val owner: EngagementShareDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
	}
}
