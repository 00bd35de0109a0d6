/*
 * Builds a date filter fragment for the field the caller names. It has a lower bound, computed
 * from today unless one is given, plus one inclusive window for each AccessDateRangeData with a
 * usable start, the windows joined with OR. Only startDate and endDate of each range are read.
 * Every non-empty result starts with " AND ", so it follows an existing condition.
 */
package com.application.dairy.diary.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DataManagerUtil {

    /**
     * Example with queriedName "created", default bound D and one past range S with no end (N is
     * now): " AND (created >= 'D') AND (( created >= 'S' AND created <= 'N' ))". With isAddCount
     * the "(created >= 'D') AND" part is left out. With no usable ranges the result is " AND
     * (created >= 'D') ", or "" when isAddCount is true.
     */
    fun accessDateRangeQuery(
        queriedName: String,
        ranges: List<AccessDateRangeData>,
        isAddCount: Boolean = false,
        dateQuery: String? = null
    ): String {
        /** Without a given date, queries resources created on or after the earlier of two dates:
         * 1 June of the previous year (one more year back when the current month is before June),
         * or the date 18 months before today.
         * */
        var dateQueryFilter = ""
        val dateFormatDBFormat = SimpleDateFormat("yyyy-MM-dd")
        // The "+0000" in this pattern is literal text, so setting the formatter to UTC is what
        // makes the printed time agree with it.
        val sdfResource =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")
        val calendar = Calendar.getInstance()
        sdfResource.timeZone = TimeZone.getTimeZone("UTC")
        if (dateQuery.isNullOrEmpty()) {
            val seasonStart = Calendar.getInstance().apply {
                add(
                    Calendar.YEAR,
                    -1
                ) //to get previous year add -1
                if (get(Calendar.MONTH) < Calendar.JUNE) {
                    add(
                        Calendar.YEAR,
                        -1
                    )//to get previous year add -1
                }
                set(Calendar.MONTH, Calendar.JUNE)
                set(
                    Calendar.DAY_OF_MONTH,
                    getActualMinimum(Calendar.DATE)
                )
            }
            // Example: in September the season start is 1 June of last year, and 18 months back
            // falls earlier, in March of last year, so that is used. In March the season start
            // lies two years back and is the earlier one.
            val eighteenMonthsAgo = Calendar.getInstance().apply {
                add(
                    Calendar.MONTH,
                    -18
                ) //18 months before the current date
            }
            dateQueryFilter =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(
                    Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id)).apply {
                        // Formatting to yyyy-MM-dd and parsing back truncates the chosen instant
                        // to local midnight before it is printed in UTC. In a zone two hours ahead
                        // of UTC, that midnight prints as 22:00 of the previous day.
                        time =
                            dateFormatDBFormat.parse(
                                dateFormatDBFormat.format(
                                    (if (seasonStart.before(eighteenMonthsAgo)) seasonStart else eighteenMonthsAgo).timeInMillis
                                )
                            ) as Date
                    }.time
                )
        } else {
            dateQueryFilter = dateQuery
        }

        val filterAccessDateData: MutableList<AccessDateRangeData> = ArrayList()


        // Ranges whose start is null, empty or the text "null" are dropped; the end is not checked
        // here.
        ranges.forEach { accessDate ->
            if (!accessDate.startDate.isNullOrEmpty() && accessDate.startDate != "null") {
                filterAccessDateData.add(element = accessDate)
            }
        }

        val supportSearchAccessDateRange = String.format(
            "(%s >= '%s')",
            queriedName,
            dateQueryFilter
        )

        return if (filterAccessDateData.isNotEmpty()) {
            val accessDateQueryFilter: String = filterAccessDateData.joinToString(" OR ") {
                val startDate: String =
                    if (it.startDate.toString()
                            .isNotEmpty()
                    )
                        // A start must begin with yyyy-MM-dd text, or parse throws a
                        // ParseException that is not caught here. A start before now is printed as
                        // its local midnight in UTC; a later start keeps its raw text.
                        if (dateFormatDBFormat.parse(it.startDate).before(calendar.time)
                        ) {
                            sdfResource.format(dateFormatDBFormat.parse(it.startDate!!)!!)
                        } else {
                            it.startDate.toString()
                        } else
                        it.startDate.toString()

                // A null or empty end is replaced by the current UTC time in the timestamp pattern.
                val endDate: String =
                    if (!it.endDate.isNullOrEmpty()
                    ) {
                        it.endDate.toString()
                    } else {
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.000+0000",
                            Locale.US
                        ).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(System.currentTimeMillis())
                    }

                String.format(
                    "( %s >= '%s' AND %s <= '%s' )",
                    queriedName,
                    startDate,
                    queriedName,
                    endDate
                )
            }

            (if (isAddCount) " AND (" else " AND $supportSearchAccessDateRange AND (") +
                accessDateQueryFilter + ")"
        } else
            if (isAddCount) "" else " AND $supportSearchAccessDateRange "
    }
}
