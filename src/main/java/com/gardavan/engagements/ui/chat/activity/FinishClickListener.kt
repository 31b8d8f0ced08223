/*
 * Finishes the picture viewer on click; bindClicks attaches it to the blurred top image.
 */
package com.gardavan.engagements.ui.chat.activity

import android.view.View

/**
 * 关闭
 */
internal class FinishClickListener(
        private val activity: SinglePictureSeeActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
