/*
 * Cancel handler for VipBenefitDialog; a null dismissRef element leaves the click without effect.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class VipBenefitDismissListener(private val owner: VipBenefitDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismissRef.element?.dismissIfShowing()
    }
}
