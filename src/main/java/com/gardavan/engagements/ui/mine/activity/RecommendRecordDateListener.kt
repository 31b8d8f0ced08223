/*
 * Applies a date chosen in the picker to the start or end field of the records screen, depending
 * on the activity's type, and refreshes the records after a valid change.
 */
package com.gardavan.engagements.ui.mine.activity

import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.widget.datepicker.DatePicker
import com.hjq.toast.ToastUtils

class RecommendRecordDateListener(private val activity: RecommendRecordActivity) : DatePicker.DateSelectCallback {
    override fun onDateSelected(time: Long) {
        val format = DateUtils.formatDate(time, DateUtils.DATE_FORMAT)
        // Type 1 edits the start field and type 2 edits the end field; any other type ignores the
        // selection.
        when (activity.type) {
            "1" -> {
                val timeEnd = activity.findViewById<TextView>(R.id.time_end)
                val end = DateUtils.toMillis(timeEnd.text.toString(), DateUtils.DATE_FORMAT)
                // A start later than the current end is rejected with a toast and no field
                // changes: with an end of 1000 ms, a picked start of 2000 ms fails, while equal
                // times pass.
                if (end < time) {
                    ToastUtils.show("结束时间应大于开始时间")
                    return
                }
                val timeStart = activity.findViewById<TextView>(R.id.time_start)
                timeStart.text = format
                activity.mPresenter.refreshRecords()
            }
            "2" -> {
                val timeStart = activity.findViewById<TextView>(R.id.time_start)
                val start = DateUtils.toMillis(timeStart.text.toString(), DateUtils.DATE_FORMAT)
                // Likewise, an end earlier than the current start is rejected; the field updates
                // and the records reload only when the range stays in order.
                if (start > time) {
                    ToastUtils.show("结束时间应大于开始时间")
                    return
                }
                val timeEnd = activity.findViewById<TextView>(R.id.time_end)
                timeEnd.text = format
                activity.mPresenter.refreshRecords()
            }
        }
    }

}
