/*
 * Holds one PersonalOtherBean.Data. On click, it asks MainTwoFragment to show its pay dialog for
 * that entry's dsuid, with "12" as the second argument.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.model.bean.PersonalOtherBean

internal class PayDialogClickListener constructor(
    private val owner: MainTwoFragment,
    private val data: PersonalOtherBean.Data
) :
    OnClickListener {

    override fun onClick(view: View) {
        owner.showPayDialog(data.dsuid, "12")
    }
}
