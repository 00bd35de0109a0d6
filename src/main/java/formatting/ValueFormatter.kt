package formatting

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Turns the dates the forms show into the ones the records keep. */
object ValueFormatter {
    /** A date shown as "dd/MM/yyyy" as an ISO date ("yyyy-MM-dd"); any other text is kept as it is. */
    @JvmStatic
    fun format(shown: String): String = try {
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse(shown)
        if (date == null) shown else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    } catch (e: ParseException) {
        shown
    }
}
