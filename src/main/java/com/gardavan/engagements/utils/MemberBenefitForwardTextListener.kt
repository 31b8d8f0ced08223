/*
 * Submit handler for MemberBenefitDialog: runs clickListener with the stored TextView first, then
 * dismisses if dismissRef holds a dialog.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.TextView

internal class MemberBenefitForwardTextListener(private val owner: MemberBenefitDialog,
                                                private val textView: TextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.clickListener.onClick(textView)
        owner.dismissRef.element?.dismissIfShowing()
    }
}
