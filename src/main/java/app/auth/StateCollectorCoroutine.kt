package app.auth

import g0.g5_2
import kotlinx.coroutines.CoroutineScope

/**
 * Calls scaffoldState.a.a() once per launch; the passed scope itself goes unused.
 */
class StateCollectorCoroutine(private val scaffoldState: g5_2) : suspend (CoroutineScope) -> Unit {
    /** The form the drawer actions build it in (a suspend lambda with its completion, unused). */
    constructor(scaffoldState: g5_2, completion: kotlin.coroutines.Continuation<*>?) : this(scaffoldState)

    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.a.a()
    }
}
