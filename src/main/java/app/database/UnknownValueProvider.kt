package app.database

/**
 * Maps every value to the `?` placeholder.
 */
object UnknownValueProvider : (Any?) -> String {
    /**
     * The input is ignored, so null also maps to "?".
     */
    override fun invoke(value: Any?): String = "?"
}
