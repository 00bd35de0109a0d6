/*
 * No-op function object that takes nothing and returns Unit.
 */
package app.auth

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
