// Stand-in for AnimatedVisibility's flow collector (Compose animation) under the made-up name
// adapters.StateUpdateCollector(state, kind): each value the snapshot flow emits (whether the content is visible,
// adapters.StateCollector) is written into the state. kind is the merged collector's case (0, the only one made).
package adapters

import kotlinx.coroutines.flow.FlowCollector

class StateUpdateCollector(private val state: k0.a1_2<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as k0.a1_2<Any?>).value = value
    }
}
