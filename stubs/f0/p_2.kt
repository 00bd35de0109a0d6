// Stand-in for an effect body of androidx.compose.animation.core (Compose animation) under the shrunk
// name f0.p_2: while the effect lives, each new value of target is animated to (animations jump there).
package f0

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class p_2(
    private val target: State<*>,
    private val animation: v.d_2<*, *>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { value -> (animation as v.d_2<Any?, *>).animateTo(value) }
    }
}
