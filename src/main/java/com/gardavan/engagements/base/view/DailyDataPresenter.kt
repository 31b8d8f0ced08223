/*
 * Presenter contract typed to DailyDataView, declaring nothing further.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IPresenter

interface DailyDataPresenter : IPresenter<DailyDataView>
