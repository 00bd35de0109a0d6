// Glide compose's flow-target coroutine that resolves an async size (the tree's ImageTarget launches it
// as new AsyncSizeContinuation(target, null); the decompile left it out): waits for the size, keeps it
// as the target's resolved size and answers the size callbacks that waited for it.
package app.image

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AsyncSizeContinuation(
    private val target: ImageTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { resolve() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun resolve() {
        val size = (target.size as AsyncSize).asyncSize.resolveSize()
        val waiting = synchronized(target) {
            target.resolvedSize = size
            ArrayList(target.callbacks).also { target.callbacks.clear() }
        }
        waiting.forEach { it.onSizeReady(size.width, size.height) }
    }
}
