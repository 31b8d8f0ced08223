/*
 * Declares a presenter type whose IPresenter type argument is ReportView2.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ReportPresenter2 : IPresenter<ReportView2>
