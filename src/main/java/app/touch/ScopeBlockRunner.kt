package app.touch

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given coroutine scope on [owner], then runs [block] with [owner] as receiver.
 */
class ScopeBlockRunner(
    private val owner: ScopeOwner,
    private val block: suspend ScopedReceiver.() -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is stored before the block runs so the block can reach it through its
        // receiver.
        owner.scope = scope
        block(owner)
    }
}
