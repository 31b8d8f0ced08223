/*
 * Cancels the owning gathering dialog on click and reports no item.
 */
package com.gardavan.engagements.widget

import android.view.View

class DismissClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.dialog.cancel()
	}
}
