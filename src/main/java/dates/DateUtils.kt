package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The dates of the feedback case (ActionLambda kind 10): the stored sync and start times are kept
 * as Date.toString() text ("Tue Dec 15 10:30:00 NZDT 2026"), and the case shows them in English.
 */
object DateUtils {
    /** A stored time (Date.toString() text) as a date; null when blank or unreadable. */
    fun parseDate(text: String): Date? {
        if (text.isBlank()) return null
        return try {
            SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** A time as the case shows it, e.g. "15 Dec 2026 10:30 AM". */
    fun formatDate(date: Date): String = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(date)
}
