/*
 * On click, starts a WeChat chat-scene share through the owning share dialog.
 */
package com.gardavan.engagements.widget

import android.view.View

class WechatFriendClickListener(private val owner: EngagementShareDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		owner.shareToWechatFriend()
	}
}
