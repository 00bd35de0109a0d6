package app.touch

/**
 * Waits for events in a loop and reports every one to [callback], except kind 5 and
 * kind-2 events whose first value matches the current state.
 */
class StateCollector(
    private val enabled: Boolean,
    private val callback: StateCallback,
) : suspend (StateSource) -> Unit {

    override suspend fun invoke(source: StateSource) {
        // No exit condition: this runs until the coroutine is cancelled or next throws.
        while (true) {
            val value = source.next(if (enabled) CollectionMode.Main else CollectionMode.Initial)
            val k = value.kind
            val notNothing = k != 5

            // Only kind 2 is compared with the current state; every other kind passes this check.
            val unequal = k != 2 || !isSameValue(value.values[0], source.state.k, Equality.Default)

            if (notNothing && unequal) {
                callback.onEvent(null)
            }
        }
    }
}
