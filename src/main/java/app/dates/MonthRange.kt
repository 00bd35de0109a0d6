package app.dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The span of a calendar month, as the dates of its first and last day ("yyyy-MM-dd"). */
object MonthRange {
    /** For example 2 and 2024 give "2024-02-01" and "2024-02-29". */
    @JvmStatic
    fun of(month: Int, year: Int): Pair<String, String> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val first = format.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return Pair(first, format.format(calendar.time))
    }
}
