/*
 * Bottom-sheet date picker with three linked wheels for year, month and day that never offer a
 * date after today. Each wheel's list is rebuilt by a set method from a matching get builder.
 * Picking a year rebuilds the months, and picking a month rebuilds the days. initDataSun fills all
 * three wheels and selects the last entry of each, which is the current year, month and day. The
 * OK button joins the selected texts into one string for the onSelectDate callback.
 */
package com.live.sun.sun_mine.sun_dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.live.sun.databinding.SunDialogDateSelectBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_PickerDataBean
import com.live.sun.sun_utils.Sun_TimeUtils
import com.live.sun.sun_utils.dpSun

class Sun_PickerDialog : Sun_BaseDialogFragment<SunDialogDateSelectBinding>(true) {

    private var selectDate: ((date: String) -> Unit)? = null

    private var yearList: List<Sun_PickerDataBean>? = null
    private var monthList: List<Sun_PickerDataBean>? = null
    private var dayList: List<Sun_PickerDataBean>? = null

    private var year = 0
    private var month = 0

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // Fills the full width at a fixed 360 dp height and anchors the window to the bottom
            // of the screen.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 360.dpSun())
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBindingSun.tvOk.setOnClickListener {
            val year = mBindingSun.pickerYear.getSelectedItem(Sun_PickerDataBean::class.java)
            val month = mBindingSun.pickerMonth.getSelectedItem(Sun_PickerDataBean::class.java)
            val day = mBindingSun.pickerDay.getSelectedItem(Sun_PickerDataBean::class.java)
            // The builders zero-pad month and day texts, so picking month 3 and day 7 yields the
            // year text followed by "-03-07" and a fixed " 00:00:00" time part.
            selectDate?.invoke(year.text + "-" + month.text + "-" + day.text + " 00:00:00")
            dismissAllowingStateLoss()
        }
    }

    override fun initViewSun() {
    }

    override fun initDataSun() {
        setYear()
        // The last index is the current year because getYear ends at Sun_TimeUtils.year, so the
        // month and day lists are built directly for the current year and month.
        mBindingSun.pickerYear.setSelectedItemPosition(yearList!!.size - 1)
        val currentYear = Sun_TimeUtils.year
        setMonth(currentYear)
        mBindingSun.pickerMonth.setSelectedItemPosition(monthList!!.size - 1)
        val currentMonth = Sun_TimeUtils.month
        setDay(currentYear, currentMonth)
        mBindingSun.pickerDay.setSelectedItemPosition(dayList!!.size - 1)
    }

    private fun setYear() {
        yearList = getYear()
        mBindingSun.pickerYear.setItems(yearList) { item: Sun_PickerDataBean? ->
            this.year = item?.date ?: 0
            setMonth(this.year)
        }
        mBindingSun.pickerYear.notifyDataSetChanged()
    }

    private fun setMonth(year: Int) {
        monthList = getMonth(year)
        mBindingSun.pickerMonth.setItems(monthList) { item: Sun_PickerDataBean? ->
            this.month = item?.date ?: 0
            // Uses the year captured when this month list was built, not this.year.
            setDay(year, this.month)
        }
        mBindingSun.pickerMonth.notifyDataSetChanged()
    }

    private fun setDay(year: Int, month: Int) {
        dayList = getDay(year, month)
        mBindingSun.pickerDay.setItems(dayList) { item: Sun_PickerDataBean? -> }
        mBindingSun.pickerDay.notifyDataSetChanged()
    }

    private fun getYear(): List<Sun_PickerDataBean> {
        val lastYear = Sun_TimeUtils.year
        val year: MutableList<Sun_PickerDataBean> = ArrayList()
        for (i in 1900..lastYear) {
            year.add(Sun_PickerDataBean(i.toString(), i))
        }
        return year
    }

    private fun getMonth(year: Int): List<Sun_PickerDataBean> {
        val month: MutableList<Sun_PickerDataBean> = ArrayList()
        var lastMonth = 12
        // In the current year the list stops at the current month, so no future month can be
        // chosen.
        if (year == Sun_TimeUtils.year) {
            lastMonth = Sun_TimeUtils.month
        }
        for (i in 1..lastMonth) {
            // Single-digit values get a leading zero, so 5 becomes "05" while 11 stays "11".
            if (i <= 9) {
                month.add(Sun_PickerDataBean("0$i", i))
            } else {
                month.add(Sun_PickerDataBean(i.toString(), i))
            }
        }
        return month
    }

    private fun getDay(year: Int, month: Int): List<Sun_PickerDataBean> {
        var lastDay = Sun_TimeUtils.getDaysByYearMonth(year, month)
        // Only in the current year and month is the list cut at today's day; otherwise its length
        // is whatever Sun_TimeUtils.getDaysByYearMonth returns.
        if (year == Sun_TimeUtils.year && month == Sun_TimeUtils.month) {
            lastDay = Sun_TimeUtils.day
        }
        val day: MutableList<Sun_PickerDataBean> = ArrayList()
        for (i in 1..lastDay) {
            if (i <= 9) {
                day.add(Sun_PickerDataBean("0$i", i))
            } else {
                day.add(Sun_PickerDataBean(i.toString(), i))
            }
        }
        return day
    }


    fun onSelectDate(listener: ((date: String) -> Unit)) {
        selectDate = listener
    }
}
