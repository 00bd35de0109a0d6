// Stand-in for an effect body of androidx.compose.animation.core (Compose animation) under the shrunk
// name f0.p_2: while the effect lives, each new value of target is animated to (animations jump there).
// Like a compiled suspend lambda it is a Function2 of the effect's scope and a continuation, so that
// LaunchedEffect takes it as its block.
package f0

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class p_2(
    private val target: State<*>,
    private val animation: v.d_2<*, *>,
    private val completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::follow.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun follow() {
        snapshotFlow { target.value }.collect { value -> (animation as v.d_2<Any?, *>).animateTo(value) }
    }
}
