/*
 * On click, starts a WeChat timeline-scene share through the owning share dialog.
 */
package com.gardavan.engagements.widget

import android.view.View

class WechatMomentsClickListener(private val owner: EngagementShareDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.shareToWechatMoments()
	}
}
