/*
 * Closes MainTwoFragment's sexPop without touching sexType or reloading. sexPop!! throws if the
 * popup was never created.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener

internal class SexPopDismissListener constructor(private val owner: SexPopBinder) :
    OnClickListener {

    override fun onClick(v: View) {
        owner.owner.sexPop!!.dismiss()
    }
}
