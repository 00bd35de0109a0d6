/*
 * Singleton Kotlin function object whose invoke does nothing when called.
 */
package app.customproduct.ui

/** No-op callback. */
object BackCallback : () -> Unit {
    override fun invoke() { }
}
