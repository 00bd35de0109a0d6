package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** How a repository hands out its record flow: read-only. */
object FlowSupport {
    @JvmStatic
    fun <T> expose(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
}
