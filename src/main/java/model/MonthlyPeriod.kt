package model

/**
 * A period of the monthly hygiene check summary a month's page can be marked in (a month: its label,
 * as "May 2025", and its first and last day, "yyyy-MM-dd").
 */
data class MonthlyPeriod(
    @JvmField val label: String,
    @JvmField val start: String,
    @JvmField val end: String,
)
