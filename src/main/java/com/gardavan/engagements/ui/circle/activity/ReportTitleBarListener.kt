/*
 * Closes the report page or submits it: the report's fields are read through ReportActivity's
 * accessors and sent together with the chosen pictures via getBinding's submitReport.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.CommonTitleBar

/**
 * Back closes the page; 提交 sends the report: the reason, the pictures, and whom (pdsuid) or which
 * post (rsid) it is about.
 */
internal class ReportTitleBarListener(private val activity: ReportActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, action: Int, extra: String?) {
        when (action) {
            // Both the left button and the left text close the page.
            CommonTitleBar.ACTION_LEFT_BUTTON, CommonTitleBar.ACTION_LEFT_TEXT -> activity.finish()
            CommonTitleBar.ACTION_RIGHT_TEXT, CommonTitleBar.ACTION_RIGHT_BUTTON -> {
                // Taps rejected by isFastClick are dropped.
                if (PopupDialogs.isFastClick()) return
                val data = RequestData()
                data.type = ReportActivity.getType(activity)
                data.pdsuid = ReportActivity.getPdsuid(activity)
                data.rsid = ReportActivity.getRsid(activity)
                // The reason is whatever ReportRadioListener stored last.
                data.reportreason = ReportActivity.getReportContent(activity)
                ReportActivity.getBinding(activity).submitReport(data, ReportActivity.getSelectedMedia(activity))
            }
        }
    }
}
