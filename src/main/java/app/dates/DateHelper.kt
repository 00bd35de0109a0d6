package app.dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The month arithmetic of the monthly hygiene check's summary. Months are counted from 1 and may
 * be given unwrapped (0 or less: months of earlier years), with the year they are counted from.
 */
object DateHelper {
    private val MONTH_NAMES = arrayOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )

    /** The calendar at the first day of month (1-12, or unwrapped) of year. */
    private fun firstDay(month: Int, year: Int): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, 0, 1)
        add(Calendar.MONTH, month - 1)
    }

    /** The month's key "yyyyMM01", the date part of its Recording_Page__c MPC id. */
    @JvmStatic
    fun monthKey(month: Int, year: Int): String? =
        SimpleDateFormat("yyyyMMdd", Locale.US).format(firstDay(month, year).time)

    /** The month's first day, "yyyy-MM-dd". */
    @JvmStatic
    fun monthStartDate(month: Int, year: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(firstDay(month, year).time)

    /** The month's last day, "yyyy-MM-dd". */
    @JvmStatic
    fun monthEndDate(month: Int, year: Int): String {
        val calendar = firstDay(month, year)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    /** The name of the month with zero-based index monthIndex (negative: months of earlier years). */
    @JvmStatic
    fun monthName(monthIndex: Int): String? = MONTH_NAMES[Math.floorMod(monthIndex, 12)]

    /** 1-12 for a month name (any case), 0 for anything else. */
    @JvmStatic
    fun monthNumber(monthName: String?): Int =
        MONTH_NAMES.indexOfFirst { it.equals(monthName?.trim(), ignoreCase = true) } + 1
}
