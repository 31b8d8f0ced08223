/*
 * Finishes GiftActivity when the view it is attached to is clicked.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View

internal class GiftBackClickListener(private val activity: GiftActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
