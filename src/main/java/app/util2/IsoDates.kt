@file:JvmName("IsoDates")

package app.util2

import java.util.Calendar

/**
 * The local midnight, in millis, of the day an ISO date or date-time starts with
 * ("2024-03-05" or "2024-03-05T10:00:00.000+0000" give 5 March 2024 00:00 local); 0 for a blank or
 * unreadable value.
 */
fun String?.isoDateToMillisAtMidnight(): Long {
    val text = this?.trim().orEmpty()
    if (text.length < 10) return 0L
    return try {
        val year = text.substring(0, 4).toInt()
        val month = text.substring(5, 7).toInt()
        val day = text.substring(8, 10).toInt()
        Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day, 0, 0, 0)
        }.timeInMillis
    } catch (e: NumberFormatException) {
        0L
    }
}

/** The same as the extension, for callers that pass the text. */
@JvmName("isoDateToMillisAtMidnightOf")
fun isoDateToMillisAtMidnight(value: String?): Long = value.isoDateToMillisAtMidnight()
