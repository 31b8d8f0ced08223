/*
 * Single argument-free callback, showReport, on top of IView.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface ReportView : IView {

    fun showReport()
}
