/*
 * Loads a secondary query result from the local store into a Compose state. load starts the query
 * as an async job in the supplied scope, waits for it, and writes the returned pair to
 * resultState. secondaryState is only handed on to the local store and is never written here.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import androidx.compose.runtime.MutableState

class AsyncQueryLoader(
    private val resultState: MutableState<Pair<MutableList<Instructions>, String>>,
    private val coroutineScope: CoroutineScope,
    private val localDb: GetDataFromLocalDB,
    private val soupName: String,
    private val farmId: String,
    private val syncName: String,
    private val includeInactive: Boolean,
    private val secondaryState: MutableState<Pair<Map<String, String>, String>>,
    private val filters: List<String>
) {
    suspend fun load() {
        // The job runs in coroutineScope, not the caller's scope, so it takes that scope's context
        // and is cancelled along with it.
        val deferredSecondary = coroutineScope.async {
            runSecondaryQuery(
                secondaryState,
                localDb,
                soupName,
                farmId,
                syncName,
                filters,
                includeInactive
            )
        }
        // await suspends load until the query finishes and rethrows any exception it raised, so
        // resultState is set only when the query succeeds.
        val p2 = deferredSecondary.await()
        resultState.value = p2
    }
    /**
     * The parameters shadow the fields of the same names and are forwarded unchanged.
     */
    private suspend fun runSecondaryQuery(
        secondaryState: MutableState<Pair<Map<String, String>, String>>,
        localDb: GetDataFromLocalDB,
        soupName: String,
        farmId: String,
        syncName: String,
        soupFilters: List<String>,
        includeInactive: Boolean
    ): Pair<MutableList<Instructions>, String> {
        return localDb.runSecondaryQuery(
            secondaryState,
            soupName,
            farmId,
            syncName,
            soupFilters,
            includeInactive
        )
    }
}
