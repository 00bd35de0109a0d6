/*
 * Runs the repository's recent treatment query for the farm and elrinex keys, with the given type
 * ranges and deleted flag on the given dispatcher. It stores whatever comes back in the state as
 * an untyped value.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.x_2

/** Runs the recent animal treatment query and publishes the result to [state]. */
class RecentTreatmentLoader(
    private val state: MutableState<Any?>,
    private val repository: GetDataFromLocalDB,
    private val farmKey: String,
    private val elrinexKey: String,
    private val treatmentTypes: List<AccessDateRangeData>,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val includeDeleted: Boolean,
) {
    suspend fun load() {
        val treatments = repository.runRecentDorneRaQuery(
            scope,
            farmKey,
            elrinexKey,
            treatmentTypes,
            includeDeleted,
        )
        // Assigned only after the query returns; if it throws, the state keeps its previous value.
        state.value = treatments
    }
}
