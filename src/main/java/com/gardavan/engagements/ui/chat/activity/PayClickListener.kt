/*
 * Opens the amount dialog for the message uid that the viewer read from its launch intent.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 付费
 */
internal class PayClickListener(
        private val activity: SinglePictureSeeActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        SinglePictureSeeActivity.startPay(activity, SinglePictureSeeActivity.getMessageUid(activity))
    }
}
