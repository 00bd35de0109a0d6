package dateutils

import java.util.Calendar

/**
 * The calendar's day as the forms show and store it, dd/MM/yyyy (5 March 2025 gives "05/03/2025").
 * AppUtils's fate of animal form starts on it.
 */
fun formatDate(calendar: Calendar): String = String.format(
    "%02d/%02d/%d",
    calendar.get(Calendar.DAY_OF_MONTH),
    calendar.get(Calendar.MONTH) + 1,
    calendar.get(Calendar.YEAR)
)
