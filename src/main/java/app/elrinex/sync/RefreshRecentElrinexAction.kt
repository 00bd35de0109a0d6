/*
 * Refreshes the recently viewed entry, chosen by recentElrinexId, into elrinexState from local
 * storage, then launches loadRecentElrinexDetails in the view model's scope without waiting for
 * it.
 */
package app.elrinex.sync

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshRecentElrinexAction(private val viewModel: ElrinexViewModel, completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getDataFromLocalDB.refreshRecentlyElrinexSmartStore(
            elrinex = viewModel.elrinexState,
            elrinexId = viewModel.recentElrinexId)
        // This value is read after the refresh call has returned.
        var elrinex = viewModel.elrinexState
        viewModel.viewModelScope.launch {
            loadRecentElrinexDetails(viewModel,elrinex)
        }
    }
}
