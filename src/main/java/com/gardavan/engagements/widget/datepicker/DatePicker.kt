package com.gardavan.engagements.widget.datepicker

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.DateUtils
import java.util.Calendar

/**
 * Bottom date picker limited to [beginMillis, endMillis]: year, month and day columns, plus hour
 * and minute when precise time is on. Confirm hands the picked moment (clamped to the range) to
 * the callback as milliseconds.
 */
class DatePicker(
    private val activity: Activity,
    private val callback: DateSelectCallback,
    private val beginMillis: Long,
    private val endMillis: Long
) {
    private val dialog = Dialog(activity, R.style.Dialog)
    private val titleView: TextView
    private val yearPicker: NumberPicker
    private val monthPicker: NumberPicker
    private val dayPicker: NumberPicker
    private val hourPicker: NumberPicker
    private val minutePicker: NumberPicker
    private var canShowPreciseTime = true

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_date_picker, null)
        titleView = view.findViewById(R.id.tv_title)
        yearPicker = view.findViewById(R.id.np_year)
        monthPicker = view.findViewById(R.id.np_month)
        dayPicker = view.findViewById(R.id.np_day)
        hourPicker = view.findViewById(R.id.np_hour)
        minutePicker = view.findViewById(R.id.np_minute)

        val begin = calendarOf(beginMillis)
        val end = calendarOf(endMillis)
        yearPicker.minValue = begin.get(Calendar.YEAR)
        yearPicker.maxValue = end.get(Calendar.YEAR)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        // The number of days follows the picked year and month.
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            callback.onDateSelected(pickedMillis())
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.dialog_animation)
        }
        setCanShowPreciseTime(true)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Hour and minute columns; without them the picked moment is the start of the day.
     */
    fun setCanShowPreciseTime(show: Boolean) {
        canShowPreciseTime = show
        hourPicker.visibility = if (show) View.VISIBLE else View.GONE
        minutePicker.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Whether the columns wrap around from their last value to their first.
     */
    fun setScrollLoop(loop: Boolean) {
        for (picker in arrayOf(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker)) {
            picker.wrapSelectorWheel = loop
        }
    }

    fun setCanShowAnim(show: Boolean) {
        dialog.window?.setWindowAnimations(if (show) R.style.dialog_animation else 0)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog.setCanceledOnTouchOutside(cancel)
    }

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    /**
     * Opens the picker at date ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"); a date that does not parse
     * or lies outside the range opens at the nearest end of the range.
     */
    fun show(date: String) {
        val millis = DateUtils.parseDate(date, DateUtils.DATE_TIME_FORMAT)?.time
                ?: DateUtils.parseDate(date, DateUtils.DATE_FORMAT)?.time
                ?: beginMillis
        val selected = calendarOf(Math.max(beginMillis, Math.min(millis, endMillis)))
        yearPicker.value = selected.get(Calendar.YEAR)
        monthPicker.value = selected.get(Calendar.MONTH) + 1
        updateDayRange()
        dayPicker.value = selected.get(Calendar.DAY_OF_MONTH)
        hourPicker.value = selected.get(Calendar.HOUR_OF_DAY)
        minutePicker.value = selected.get(Calendar.MINUTE)
        dialog.show()
    }

    private fun updateDayRange() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearPicker.value, monthPicker.value - 1, 1)
        dayPicker.minValue = 1
        dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun pickedMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearPicker.value, monthPicker.value - 1, dayPicker.value)
        if (canShowPreciseTime) {
            calendar.set(Calendar.HOUR_OF_DAY, hourPicker.value)
            calendar.set(Calendar.MINUTE, minutePicker.value)
        }
        return Math.max(beginMillis, Math.min(calendar.timeInMillis, endMillis))
    }

    private fun calendarOf(millis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar
    }

    /**
     * Receives the picked moment in milliseconds.
     */
    interface DateSelectCallback {
        fun onDateSelected(timestamp: Long)
    }
}
