/*
 * On click, starts a Qzone share through the owning share dialog.
 */
package com.gardavan.engagements.widget

import android.view.View

class QzoneClickListener(private val owner: EngagementShareDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.shareToQzone()
	}
}
