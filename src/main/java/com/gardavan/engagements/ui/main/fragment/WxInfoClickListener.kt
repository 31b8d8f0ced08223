/*
 * Holds one PersonalOtherBean.Data and, on click, passes it with true to
 * MainTwoFragment.showWxInfoDialog.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.model.bean.PersonalOtherBean

internal class WxInfoClickListener constructor(
    private val owner: MainTwoFragment,
    private val data: PersonalOtherBean.Data
) :
    OnClickListener {

    override fun onClick(view: View) {
        owner.showWxInfoDialog(true, data)
    }
}
