/*
 * On click, starts a QQ share through the owning share dialog.
 */
package com.gardavan.engagements.widget

import android.view.View

class QqClickListener(private val owner: EngagementShareDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.shareToQQ()
	}
}
