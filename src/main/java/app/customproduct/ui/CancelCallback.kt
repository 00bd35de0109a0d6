package app.customproduct.ui

/** No-op callback. */
object CancelCallback : () -> Unit {
    /**
     * Being an object, every reference is the same instance.
     */
    override fun invoke() { /* intentionally empty */ }
}
