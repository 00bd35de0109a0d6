/*
 * Suspend block that calls a on the stored a1_2 value and then passes the stored index to the
 * callback. The callback runs only if that call returns without throwing.
 */
package app.auth

import g0.a1_2
import kotlinx.coroutines.CoroutineScope

class ValueCallbackCoroutine(
    private val drawerState: a1_2,
    private val callback: (Int) -> Unit,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.a()
        callback(index)
    }
}
