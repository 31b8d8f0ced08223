/*
 * Starts a call to the list entry picked by its FrequencyClickListener, reading that entry's dsuid
 * from the activity's dataList at the listener's position and passing the code "18".
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean

internal class CallClickListener(private val clickSource: FrequencyClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = clickSource.listContext.activity
        activity.startCall(
            (activity.dataList[clickSource.position] as MainHomeBean.Data).dsuid,
            18.toString()
        )
    }
}
