/*
 * A zero-argument function that returns true on every call.
 */
package app.factory2

internal object TrueProvider : Function0<Boolean> {

  override fun invoke() = true
}
