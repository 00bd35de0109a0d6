/*
 * Singleton () -> Unit object; invoking it has no effect at all.
 */
package app.customproduct.ui

/** No-op callback. */
object ClearCallback : () -> Unit {
    override fun invoke() { }
}
