/*
 * Casts the result to ScopeOwner and collects through a new StateCollector built from enabled and
 * callback.
 */
package app.touch

class StateCollectorLauncher(
    private val enabled: Boolean,
    private val callback: StateCallback,
) : suspend (StateValue) -> Unit {
    override suspend fun invoke(result: StateValue) {
        val owner = result
        (owner as ScopeOwner).collect(StateCollector(enabled, callback))
    }
}
