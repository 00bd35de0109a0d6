package app.flags

/**
 * Provider that always returns `false`.
 */
object AlwaysFalseProvider : () -> Boolean {
    /**
     * The result never depends on state, so this can stand in for any flag check.
     */
    override fun invoke(): Boolean = false
}
