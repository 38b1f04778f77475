/*
 * Date and time helpers built on Date, Calendar and SimpleDateFormat. Each function reads the
 * device clock in the default time zone when called, and no state is shared between them. Some
 * format now, or now shifted by days or minutes. The compareDate variants parse two strings with
 * one pattern. The rest turn a parsed time or a millisecond span into Chinese labels.
 */
package com.pribero.mylibrary.utils

import android.os.Build

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

fun getNow(): String {
    // From API 24 the pattern formatter is used; below that the string is built from Calendar
    // fields without zero padding, so 9:05:03 comes out as "9:5:3".
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 24
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    } else {
        val t = Calendar.getInstance()
        t[Calendar.YEAR].toString() + "-" +
                // Calendar.MONTH is zero-based
                (t[Calendar.MONTH] + 1).toString() + "-" +
                t[Calendar.DAY_OF_MONTH].toString() + " " +
                t[Calendar.HOUR_OF_DAY].toString() + ":" +
                t[Calendar.MINUTE].toString() + ":" +
                t[Calendar.SECOND].toString()
    }

}

fun getDateTime(int: Int): String {
    val nowFormatStr = "yyyy年MM月dd日" //格式
    val now = Date()
    val simpleDateFormat = SimpleDateFormat(nowFormatStr)
    val gc = GregorianCalendar()
    gc.time = now
    return try {
        // A negative int moves back; Calendar carries the change across month and year ends, and
        // any failure yields an empty string.
        gc.add(Calendar.DAY_OF_MONTH, int) //当前日增加int天
        val gcNew = gc.time
        simpleDateFormat.format(gcNew)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
fun getDateTime_(int: Int,str:String = "yyyy-MM-dd"): String {
    val now = Date()
    val simpleDateFormat = SimpleDateFormat(str)
    val gc = GregorianCalendar()
    gc.time = now
    return try {
        gc.add(Calendar.DAY_OF_MONTH, int) //当前日增加int天
        val gcNew = gc.time
        simpleDateFormat.format(gcNew)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


fun getHour(): String {
    return SimpleDateFormat("HH").format(Date())
}

fun getMinute(): String {
    return SimpleDateFormat("mm").format(Date())
}

/**
 *
 * @param nowFormatStr 默认字符串格式，用法（"yyyy-MM-dd HH:mm:ss")
 * @param time 默认字符串格式时间
 * @return  变换后时间
 */
fun getStrDataToOther(nowFormatStr: String, time: String): String {
    val nowFormatStr2: String //格式
    val dateFormat = SimpleDateFormat(nowFormatStr)
    return try {
        val dateTime = dateFormat.parse(time)
        val longTimeStamp = dateTime.time

        val calendarDate = Calendar.getInstance()
        calendarDate.time = dateTime
        val year = calendarDate.get(Calendar.YEAR)
        val month = calendarDate.get(Calendar.MONTH)
        val day = calendarDate.get(Calendar.DAY_OF_MONTH)

        val current = Calendar.getInstance()
        val currentY = current.get(Calendar.YEAR)
        val currentM = current.get(Calendar.MONTH)
        val currentD = current.get(Calendar.DAY_OF_MONTH)

        // Relative labels apply only within the current year and month: with today the 15th, a
        // time on the 13th gives days 2 and "前天 HH:mm", while last month's 30th uses "MM月dd日
        // HH:mm".
        if (year == currentY && month == currentM) {
            val days = currentD - day
            nowFormatStr2 = when (days) {
                0 -> "今天 HH:mm"
                1 -> "昨天 HH:mm"
                2 -> "前天 HH:mm"
                -1 -> "明天 HH:mm"
                -2 -> "后天 HH:mm"
                else -> "MM月dd日 HH:mm"
            }
        } else {
            nowFormatStr2 = "MM月dd日 HH:mm"
        }
        SimpleDateFormat(nowFormatStr2).format(longTimeStamp)
    } catch (e: Exception) {
        e.printStackTrace()
        // A parse failure returns the input unchanged.
        time
    }
}
/**
 * 转换剩余时间
 */
fun minutsToStringDate(diff: Long): String {
    // diff is in milliseconds, split by subtracting each larger unit: 90061000 gives 1 day, 1
    // hour, 1 minute, 1 second and "1天1小时1分", while 3661000 gives "1:1:1".
    val day = diff / (24 * 60 * 60 * 1000)
    val hour = (diff - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
    val min = (diff - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000)
    val s = (diff - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000)) % (60 * 1000)/1000
    // A minute part below zero, as a diff of -60000 yields, returns "--".
    if (min < 0)
        return "--"
    return if (day < 1)
        hour.toString() + ":" + min + ":" + s
    else
        "${day}天" + hour + "小时" + min + "分"
}


fun getTenMinutsTime(): String{
    val d= Date()
    // // 现在增加10分钟
    val t = d.time + 10 * 60 * 1000
    val d1=Date(t)
    return  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d1)

}
fun getElevenMinutsTime(): String{
    val d= Date()
    // // 现在增加11分钟
    val t = d.time + 11 * 60 * 1000
    val d1=Date(t)
    return  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d1)

}

/**
 * Returns 1 if DATE1 is later, -1 if earlier, and 0 if equal or if either string fails to parse. A
 * two-argument call resolves to the overload below, which has no default parameter, so it uses
 * "yyyy-MM-dd HH:mm:ss".
 */
fun compareDate(DATE1: String, DATE2: String,mat:String="yyyy-MM-dd"): Int {
    var date=0
    val sdf = SimpleDateFormat(mat)
    try {
        val d1 = sdf.parse(DATE1).time
        val d2 = sdf.parse(DATE2).time
        if (d1 > d2) {
            date=1
        } else if (d1 < d2) {
            date=-1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}

/**
 * 时间对比 返回1 大于  -1 小于  0 等于
 */
fun compareDate(DATE1: String, DATE2: String,): Int {
    var date=0
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    try {
        val d1 = sdf.parse(DATE1).time
        val d2 = sdf.parse(DATE2).time
        if (d1 > d2) {
            date=1
        } else if (d1 < d2) {
            date=-1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}


/**
 * 时间对比 返回1 大于  -1 小于  0 等于
 */
fun compareDateNoSecond(DATE1: String, DATE2: String,): Int {
    var date=0
    // Parsing stops after the minutes and ignores trailing text, so two times within the same
    // minute compare as 0.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
    try {
        val d1 = sdf.parse(DATE1).time
        val d2 = sdf.parse(DATE2).time
        if (d1 > d2) {
            date=1
        } else if (d1 < d2) {
            date=-1
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}





/**
 *
 * 得到某年某月有几天
 *
 */
fun getDaysByYearMonth(year: Int, month: Int):Int {
    // The month argument is 1-based, so 1 is subtracted for Calendar. From day 1, roll moves back
    // one day without changing the month and wraps to its last day, giving 29 for a leap-year
    // February.
    val a = Calendar.getInstance()
    a.set(Calendar.YEAR, year)
    a.set(Calendar.MONTH, month - 1)
    a.set(Calendar.DATE, 1)
    a.roll(Calendar.DATE, -1)
    return a.get(Calendar.DATE)
}
