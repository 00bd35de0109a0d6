// Stand-in for kotlinx.coroutines' coroutineScope under the made-up name app.util4.SuspendHelpers
// (runSuspendingBlock): runs the block in a child scope and returns when it and every coroutine it
// launched are done (app.background.runIfEnabled runs the press's handlePressInteraction block in it).
package app.util4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object SuspendHelpers {
    suspend fun <R> runSuspendingBlock(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
