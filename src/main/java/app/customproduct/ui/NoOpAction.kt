package app.customproduct.ui

/** No-op callback. */
object NoOpAction : () -> Unit {
    /**
     * One shared instance that can stand in for any () -> Unit.
     */
    override fun invoke() { /* intentionally empty */ }
}
