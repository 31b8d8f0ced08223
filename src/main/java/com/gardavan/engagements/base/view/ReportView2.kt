/*
 * View contract with one callback that shows a report result message string.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ReportView2 : IView {

    fun showReportResult(msg: String)
}
