/*
 * Submit handler for VipBenefitDialog: passes the stored TextView to clickListener, then dismisses
 * only if dismissRef holds a dialog.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.TextView

internal class VipBenefitForwardTextListener(private val owner: VipBenefitDialog,
                                             private val textView: TextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.clickListener.onClick(textView)
        owner.dismissRef.element?.dismissIfShowing()
    }
}
