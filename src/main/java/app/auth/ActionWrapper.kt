/*
 * Wraps an optional action as a no-argument function. Kinds 0 to 13 run it and return Unit; any
 * other kind returns the action's result cast to a list.
 */
package app.auth

import javax.net.ssl.SSLPeerUnverifiedException

internal class ActionWrapper(private val action: (() -> Any?)?, private val kind: Int) : Function0<Any> {
    private fun runAction() {
        when (kind) {
            // Kinds 0 to 10 require a non-null action, while kinds 11 to 13 skip a null one.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> (action!!).invoke()
            else -> (action)?.invoke()
        }
    }
    override fun invoke(): Any {
        when (kind) {
            in 0..13 -> {
                runAction()
                return Unit
            }
            else -> {
                // An unverified peer yields an empty list instead of failing
                return try {
                    val result = action!!.invoke() as List<*>
                    result
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
        }
    }
}
