/*
 * Runs when the free lianMai confirmation is accepted. It stores the chosen entry's dsuid in the
 * activity's pendingPrice, then asks the presenter to request lianMai for that same dsuid.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean

internal class LianMaiConfirmListener(private val clickSource: FrequencyClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = clickSource.listContext.activity
        activity.pendingPrice =
            (activity.dataList[clickSource.position] as MainHomeBean.Data).dsuid
        activity.presenter.requestLianMai((activity.dataList[clickSource.position] as MainHomeBean.Data).dsuid)
    }
}
