package osamviewmodel

import diagnostics.flow.AnimalTreatedRefresher
import diagnostics.flow.OsamViewModel
import diagnostics.flow.RecentDiagnosticsRefresher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * OSAMActivity's resume with a refresh pending: the record being edited is loaded again from the
 * store, as onCreate loads it (its diagnosis when one is given, else its treatment).
 */
class RefreshOnResume(
    private val viewModel: OsamViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.diagnosticsId.value.isNotEmpty()) {
            RecentDiagnosticsRefresher(viewModel).run()
        } else if (viewModel.sfId.value.isNotEmpty()) {
            AnimalTreatedRefresher(viewModel).run()
        }
    }
}
