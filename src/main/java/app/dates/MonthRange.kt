package app.dates

import java.util.Calendar

/** The span of a calendar month in the default time zone, as epoch milliseconds. */
object MonthRange {
    /**
     * The first and the last millisecond of [month] (1 to 12) of [year]: for example 2 and 2024
     * give 1 February 2024 00:00:00.000 and 29 February 2024 23:59:59.999.
     */
    @JvmStatic
    fun of(month: Int, year: Int): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        return Pair(start, calendar.timeInMillis - 1)
    }
}
