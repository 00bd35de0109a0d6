/*
 * Provides a shared no-argument callback instance whose invoke does nothing.
 */
package app.customproduct.ui

/** No-op callback. */
object ConfirmCallback : () -> Unit {
    override fun invoke() { }
}
