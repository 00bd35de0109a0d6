/*
 * Supplies whatever ch.g_2.b() returns, unchanged, on each invocation.
 */
package app.di.providers

object ProvideCoreInstance: Function0<Any?> {
    override fun invoke(): Any? {
        return ch.g_2.b()
    }
}
