package app.util2

/**
 * app.util2.a_2: a shrunk name of the app's own helpers; only the member the dose fields call is written
 * (dornera's NumericInputValidator, after its digit and dot checks).
 */
object a_2 {
    /** Whether the typed text is a number, or still empty (an empty field counts as 0). */
    @JvmStatic
    fun s0(text: String): Boolean = text.isEmpty() || text.toDoubleOrNull() != null
}
