/*
 * Formats the timestamp chosen in the date picker with DateUtils.DATE_FORMAT and writes it into
 * the birth_day field of the given InfoEditActivity.
 */
package com.gardavan.engagements.ui.mine.activity

import com.gardavan.engagements.utils.DateUtils
import com.gardavan.engagements.widget.datepicker.DatePicker
import kotlinx.android.synthetic.main.activity_info_edit.*

//将选中的时间戳格式化后显示到生日栏
internal class BirthDateListener(private val activity: InfoEditActivity) : DatePicker.DateSelectCallback {
    override fun onDateSelected(timestamp: Long) {
        activity.birth_day.editString = DateUtils.formatDate(
            timestamp,
            DateUtils.DATE_FORMAT
        )
    }
}
