/*
 * Record contract for two record types, InsideRecordBean and ExtensionRecordBean, each with a show
 * and an append call. The date range comes from getStartDate and getEndDate.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView
import com.gardavan.engagements.model.bean.ExtensionRecordBean
import com.gardavan.engagements.model.bean.InsideRecordBean

interface RecordView : IView {

    /**
     * Takes one whole InsideRecordBean, not a list; showInsideRecord takes the same type.
     */
    fun appendInsideRecord(record: InsideRecordBean)

    fun appendExtensionRecord(record: ExtensionRecordBean)

    fun getStartDate(): String

    fun getEndDate(): String

    fun showInsideRecord(record: InsideRecordBean)

    fun showExtensionRecord(record: ExtensionRecordBean)

    fun setLoadMoreEnabled(b: Boolean)

    fun finishRequest()
}
