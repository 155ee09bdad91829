/*
 * Reads the current day, month and year from a fresh Calendar on each access and counts the days
 * in a given month. It also formats millisecond durations into clock-style text by taking off
 * hours, minutes and seconds with integer division, subtracting each part before computing the
 * next. The formatters are independent and keep no shared state.
 */
package com.live.sun.sun_utils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object Sun_TimeUtils {
    /**
     * 获取当前天
     */
    val day: Int
        get() {
            val ca = Calendar.getInstance() //获取当前日期
            return ca[Calendar.DAY_OF_MONTH]
        }

    /**
     * 获取某个年月共有多少天
     *
     * @param year
     * @param month
     */
    fun getDaysByYearMonth(year: Int, month: Int): Int {
        // month is 1-based here and is converted to Calendar's 0-based MONTH. Day 1 is set before
        // any field is read, so today's day of the month can't push a short month into the next.
        // Rolling the date back by one from day 1 wraps to the last day without changing the
        // month, so a leap-year February gives 29.
        val a = Calendar.getInstance()
        a.set(Calendar.YEAR, year)
        a.set(Calendar.MONTH, month - 1)
        a.set(Calendar.DATE, 1) //把日期设置为当月第一天
        a.roll(Calendar.DATE, -1) //日期回滚一天，也就是最后一天
        return a[Calendar.DATE]
    }

    /**
     * 获取当前月
     */
    val month: Int
        get() = Calendar.getInstance()[Calendar.MONTH] + 1

    /**
     * 获取当前年
     */
    val year: Int
        get() = Calendar.getInstance()[Calendar.YEAR]

    /**
     * 今日日期YMD
     */
    fun getTodayStringSun(): String {
        // A new SimpleDateFormat is made on each call, so it uses the default locale and time zone
        // and no formatter is shared between threads.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        return simpleDateFormat.format(Date(System.currentTimeMillis()))
    }

    /**
     * 时间显示毫秒转时分秒(1/100秒)
     */
    fun getTimeShow_ms_x100List(time: Long): List<String> {
        val list: MutableList<String> = ArrayList()
        // With time in milliseconds, dividing by 100 counts tenths of a second, so 36000 units
        // make an hour and 600 make a minute.
        var timeNoUnit: Long = time / 100
        val mTimeBuffer = StringBuffer()
        val hui: Int = (timeNoUnit / 36000).toInt()
        val hui0: Long = hui * 36000.toLong()
        timeNoUnit -= hui0 //剩下的单位比时还底

        if (hui > 0) {
            if (hui < 10) {
                mTimeBuffer.append("0")
            }
            mTimeBuffer.append(hui)
            mTimeBuffer.append(":")
        } else {
            mTimeBuffer.append("00:")
        }

        // The returned list holds minutes, seconds and the tenths digit, with the first two padded
        // to two digits; hours are removed first and are not listed. For 754300 ms: 7543 units, 12
        // minutes with 343 left, then 34 seconds and 3 tenths, giving 12, 34, 3.
        val min: Int = (timeNoUnit / 600).toInt()
        val min0 = min * 600
        timeNoUnit -= min0.toLong() //剩下的单位比秒还底
        if (min > 0) {
            if (min < 10) {
                mTimeBuffer.append("0")
                list.add("0$min")
            } else list.add("$min")
            mTimeBuffer.append(min)
            mTimeBuffer.append(":")
        } else {
            list.add("00")
            mTimeBuffer.append("00:")
        }

        val sec = timeNoUnit / 10
        val haomiao = timeNoUnit % 10
        if (sec > 0) {
            if (sec < 10) {
                mTimeBuffer.append("0")
                list.add("0$sec")
            } else list.add("$sec")
            list.add("$haomiao")
            mTimeBuffer.append(sec).append(".").append(haomiao)
        } else {
            list.add("00")
            list.add("$haomiao")
            mTimeBuffer.append("00").append(".").append(haomiao)
        }
        return list
    }

    /**
     * 时间显示毫秒转分秒
     */

    fun getTimeShow_s(time: Long): String {
        // Only minutes and seconds are printed: hours are subtracted but not shown, so 3725000 ms
        // (3725 s) gives 02:05, the same as 125000 ms.
        var timeNoUnit = time / 1000
        val mTimeBuffer = StringBuffer()
        val hui = (timeNoUnit / 3600).toInt()
        timeNoUnit -= (hui * 3600).toLong() //剩下的单位比时还底


        val min = (timeNoUnit / 60).toInt()
        timeNoUnit -= (min * 60).toLong() //剩下的单位比秒还底
        if (min > 0) {
            if (min < 10) {
                mTimeBuffer.append("0")
            }
            mTimeBuffer.append(min)
            mTimeBuffer.append(":")
        } else {
            mTimeBuffer.append("00:")
        }

        if (timeNoUnit > 0) {
            if (timeNoUnit < 10) {
                mTimeBuffer.append("0")
            }
            mTimeBuffer.append(timeNoUnit)
        } else {
            mTimeBuffer.append("00")
        }

        return mTimeBuffer.toString()
    }

    /**
     * 时间显示毫秒转时分秒
     */
    fun getTimeShow_s_h(time: Long): String {
        // Hours, minutes and seconds each pad to at least two digits, and leftover milliseconds
        // are dropped; 3725000 ms gives 01:02:05.
        var timeNoUnit = time / 1000
        val mTimeBuffer = StringBuffer()
        val hui = (timeNoUnit / 3600).toInt()
        timeNoUnit -= (hui * 3600).toLong() //剩下的单位比时还底

        if (hui > 0) {
            if (hui < 10) {
                mTimeBuffer.append("0")
            }
            mTimeBuffer.append(hui)
            mTimeBuffer.append(":")
        } else {
            mTimeBuffer.append("00:")
        }


        val min = (timeNoUnit / 60).toInt()
        timeNoUnit -= (min * 60).toLong() //剩下的单位比秒还底
        if (min > 0) {
            if (min < 10) {
                mTimeBuffer.append("0")
            }
            mTimeBuffer.append(min)
            mTimeBuffer.append(":")
        } else {
            mTimeBuffer.append("00:")
        }

        if (timeNoUnit > 0) {
            if (timeNoUnit < 10) {
                mTimeBuffer.append("0")
            }
            mTimeBuffer.append(timeNoUnit)
        } else {
            mTimeBuffer.append("00")
        }

        return mTimeBuffer.toString()
    }


    /**
     * 倒计时
     */
    fun countDown(time: Long): String {
        // Days are removed and not shown, and no part is padded: 90061000 ms is 1 day, 1 hour, 1
        // minute and 1 second, and gives 1:1:1.
        val day = time / (24 * 60 * 60 * 1000)
        val hour = (time - day * (24 * 60 * 60 * 1000)) /
                (60 * 60 * 1000)
        val min = (time - day * (24 * 60 * 60 * 1000) - hour *
                (60 * 60 * 1000)) / (60 * 1000)
        return ("$hour:$min:" + (time - day * (24 * 60 * 60 * 1000)
                - hour * (60 * 60 * 1000)
                - min * (60 * 1000)) / 1000)
    }
}
