package app.touch

import kotlinx.coroutines.CoroutineScope

/**
 * Same behaviour as [ScopeBlockRunner]: stores the coroutine scope on [owner], then runs [block].
 */
class ScopeBlockRunnerAlt(
    private val owner: ScopeOwner,
    private val block: suspend ScopedReceiver.() -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stored first so the block finds this scope on its receiver.
        owner.scope = scope
        block(owner)
    }
}
