/*
 * Runs the diagnostics query for one soup on the given dispatcher and publishes the first returned
 * record to resultState; when there are no records the state keeps its previous value.
 */
package app.sync3

import app.parsing.RecordPair

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import androidx.compose.runtime.MutableState

class DiagnosticsQueryLoader(
    private val resultState:MutableState<RecordPair?>,
    private val localDb: GetDataFromLocalDB,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val soupName: String
) {
    suspend fun load() {
        val queryResult = localDb.runDiagnosticstQuery(
            dispatcher,
            soupName
        )
        val r = queryResult.records
        //Only the first row is used
        if (r.isNotEmpty()) {
            resultState.value = r[0]
        }
    }
}
