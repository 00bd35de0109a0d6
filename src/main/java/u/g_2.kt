package u

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * u.g_2: one of the app's own flow collectors R8 put in this package, built as g_2(state, kind). The
 * code builds kind 2 only (the monthly check's CollectStepFlowCoroutine, over the pager's current
 * page): each value collected is put in the state.
 */
class g_2(private val state: MutableState<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
