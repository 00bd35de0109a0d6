/*
 * Suspend block that ignores its scope and calls a on the field a of the stored g5_2 value.
 */
package app.auth

import g0.g5_2
import kotlinx.coroutines.CoroutineScope

class StateHolderAwaitCoroutine(
    private val scaffoldState: g5_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.a.a()
    }
}
