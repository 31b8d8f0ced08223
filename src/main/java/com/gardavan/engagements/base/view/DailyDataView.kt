/*
 * View contract that receives one whole InsideDailyDataBean to show, not a list.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.InsideDailyDataBean

interface DailyDataView : IView {

    fun showDailyData(dailyData: InsideDailyDataBean)
}
