/*
 * Refreshes one entry's data from local storage by elrinexId, resets the view model's elrinexList
 * to empty, and, when elrinexEntries then holds anything, loads the entries in the background. It
 * runs as a suspend function that takes a CoroutineScope.
 */
package app.elrinex.sync

import app.parsing.RecordPair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class RefreshElrinexAction(
    private val viewModel: ElrinexViewModel,
    private val elrinexId: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh runs before the emptiness check below, so that check sees the refreshed
        // entries.
        viewModel.getDataFromLocalDB.refreshElrinexFromSmartStore(
            elrinexList = viewModel.elrinexEntries,
            elrinexId = elrinexId)

        // Either branch leaves elrinexList empty: it is cleared when present and created when
        // null.
        viewModel.elrinexList?.clear()
        if(viewModel.elrinexList == null) {
            viewModel.elrinexList = ArrayList<RecordPair>()
        }

        if(!viewModel.elrinexEntries.value.isEmpty()){
            // The load is launched in viewModelScope, so invoke returns without waiting for it and
            // the load can finish later.
            viewModel.viewModelScope.launch {
                loadElrinexEntries(viewModel)
            }
        }
    }
}
