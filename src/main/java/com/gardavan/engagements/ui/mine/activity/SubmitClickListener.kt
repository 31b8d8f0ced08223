package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.model.bean.RequestData

/**
 * Confirm of the "3 changes a month" notice: the edited profile is sent.
 */
class SubmitClickListener(private val activity: InfoEditActivity, private val bean: RequestData) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mPresenter.submitInfo(bean)
    }
}
