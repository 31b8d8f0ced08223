/*
 * Cancels the owning gathering dialog whenever the bound view is clicked.
 */
package com.gardavan.engagements.widget

import android.view.View

class CancelClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
	}
}
