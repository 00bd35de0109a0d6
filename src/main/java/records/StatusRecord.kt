package records

/**
 * A status the monthly numbers keep for a category: whether it is active, whether it is still
 * ongoing ("true"/"false"), and the day it ended ("" while ongoing).
 */
data class StatusRecord(
    val active: String? = null,
    val ongoing: String? = null,
    val endDate: String? = null,
)
