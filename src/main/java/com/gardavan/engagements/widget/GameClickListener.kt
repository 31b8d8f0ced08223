package com.gardavan.engagements.widget

import android.view.View

/**
 * Cancels the dialog and then reports this label to the owner's listener.
 */
class GameClickListener(private val owner: GatheringDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		GatheringDialog.getDialog(owner)!!.cancel()
		GatheringDialog.getListener(owner).onTypeSelected("玩游戏")
	}
}
