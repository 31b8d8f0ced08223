package com.gardavan.engagements.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具: the date patterns the server and the screens use, parsing and formatting, relative
 * times ("5分钟前"), spans, age and constellation. Server timestamps are seconds; everything here
 * takes milliseconds unless a parameter says otherwise.
 */
object DateUtils {

    /** 日期, e.g. 2020-05-20 (birthdays, expiry dates, pickers). */
    const val DATE_FORMAT = "yyyy-MM-dd"

    /** 日期时间, e.g. 2020-05-20 18:30:00 (offline times, message times). */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    private const val SECOND = 1000L
    private const val MINUTE = 60 * SECOND
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * Milliseconds of a date text in pattern; 0 when it does not parse.
     */
    @JvmStatic
    @JvmOverloads
    fun toMillis(time: String, pattern: String = DATE_TIME_FORMAT): Long {
        return parseDate(time, pattern)?.time ?: 0L
    }

    /**
     * Null when the text does not match the format.
     */
    @JvmStatic
    fun parseDate(time: String, format: SimpleDateFormat): Date? {
        return try {
            format.parse(time)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun parseDate(time: String, pattern: String): Date? = parseDate(time, SimpleDateFormat(pattern, Locale.getDefault()))

    /**
     * True when the date (DATE_FORMAT) is today, so only the rest of the day can be offered.
     */
    @JvmStatic
    fun isValidDate(date: String): Boolean {
        return date == formatDate(getCurrentTime(), DATE_FORMAT)
    }

    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * A server timestamp in seconds; text that is not a number is already a date and is returned
     * as it is.
     */
    @JvmStatic
    fun formatDate(seconds: String, pattern: String): String {
        val value = seconds.toLongOrNull() ?: return seconds
        return formatDate(value * SECOND, pattern)
    }

    /**
     * "" for a null date.
     */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String {
        return if (date == null) "" else formatDate(date.time, pattern)
    }

    /**
     * How long ago: 刚刚, N分钟前, N小时前, N天前 (up to 30 days), then the date itself. "" for a
     * null date.
     */
    @JvmStatic
    fun formatTime(date: Date?): String {
        return if (date == null) "" else formatTime(date.time)
    }

    @JvmStatic
    fun formatTime(millis: Long): String {
        val span = getCurrentTime() - millis
        return when {
            span < MINUTE -> "刚刚"
            span < HOUR -> "${span / MINUTE}分钟前"
            span < DAY -> "${span / HOUR}小时前"
            span < 30 * DAY -> "${span / DAY}天前"
            else -> formatDate(millis, DATE_FORMAT)
        }
    }

    /**
     * The span between two times in one unit: 1 天, 2 小时, 3 分钟, 4 秒, 5 毫秒 (e.g. "3天").
     */
    @JvmStatic
    fun getTimeDiffText(time1: Long, time2: Long, unit: Int): String {
        val span = Math.abs(time1 - time2)
        return when (unit) {
            1 -> "${span / DAY}天"
            2 -> "${span / HOUR}小时"
            3 -> "${span / MINUTE}分钟"
            4 -> "${span / SECOND}秒"
            else -> "${span}毫秒"
        }
    }

    /**
     * The span between two times to a precision of 1 (whole days, always shown: "0天", "5天") or
     * 2 (days and hours, zero parts left out: "1天3小时", "20小时", and "" under an hour).
     */
    @JvmStatic
    fun getFitTimeSpan(time1: Long, time2: Long, precision: Int): String {
        val span = Math.abs(time1 - time2)
        val days = span / DAY
        if (precision <= 1) {
            return "${days}天"
        }
        val hours = span % DAY / HOUR
        val text = StringBuilder()
        if (days > 0) text.append(days).append("天")
        if (hours > 0) text.append(hours).append("小时")
        return text.toString()
    }

    /**
     * Full years since the birthday; 0 for a null date.
     */
    @JvmStatic
    fun getAge(birthday: Date?): Int {
        if (birthday == null) return 0
        val now = Calendar.getInstance()
        val born = Calendar.getInstance()
        born.time = birthday
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        val nowMonth = now.get(Calendar.MONTH)
        val bornMonth = born.get(Calendar.MONTH)
        if (nowMonth < bornMonth || nowMonth == bornMonth && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) {
            age--
        }
        return Math.max(age, 0)
    }

    /**
     * 星座 of a birthday text; "" when it does not parse.
     */
    @JvmStatic
    fun getConstellation(birthday: String, format: SimpleDateFormat): String {
        val date = parseDate(birthday, format) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = date
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // A sign runs from its start day in one month to the day before the next sign's start.
        return if (day < CONSTELLATION_START_DAYS[month]) CONSTELLATIONS[month] else CONSTELLATIONS[(month + 1) % 12]
    }

    /** Day of each month on which the next sign starts (January: 20 水瓶座). */
    private val CONSTELLATION_START_DAYS = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /** The sign each month starts with. */
    private val CONSTELLATIONS = arrayOf(
        "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
        "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"
    )
}
