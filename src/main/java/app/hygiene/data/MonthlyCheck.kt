package app.hygiene.data

/**
 * One month of the monthly hygiene check's summary: how many of its checks are done, its key
 * ("yyyyMM01") and the key of its Recording_Page__c ("<farm Aspire id>_<key>"), the month (1-12,
 * or unwrapped with year), and for a month without a page yet the farm and the month's dates.
 */
data class MonthlyCheck(
    val monthName: String,
    val totalChecks: Int,
    val completedChecks: Int,
    val monthKey: String,
    val checkKey: String,
    val month: Int,
    val year: Int,
    val isDriedOff: Boolean = false,
    val farmName: String = "",
    val startDate: String = "",
    val endDate: String = "",
)
