package app.customproduct.ui

/** No-op dismiss callback passed where a dismiss lambda is required. */
object DismissCallback : () -> Unit {
    /**
     * Returns at once and leaves every state untouched.
     */
    override fun invoke() { /* intentionally empty */ }
}
