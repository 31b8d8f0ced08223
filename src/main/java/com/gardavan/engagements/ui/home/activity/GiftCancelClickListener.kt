/*
 * Finishes GiftActivity when clicked, exactly like GiftBackClickListener.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View

internal class GiftCancelClickListener(private val activity: GiftActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
