/*
 * Presenter contract typed to ReportView, adding no methods.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface ReportPresenter : IPresenter<ReportView>
