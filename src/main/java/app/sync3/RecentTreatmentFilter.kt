package app.sync3

import app.syvano.DorneRa
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class RecentTreatmentFilter(
    private val resultData: k0.a1_2<List<RecordPair>>,
    private val localDb: GetDataFromLocalDB,
    private val query: String,
    private val scope: kotlinx.coroutines.CoroutineDispatcher
) {
    suspend fun load() {
        val result = localDb.runRecentlyTreatmentQueryWHT(scope, query)
        // Only DorneRa pairs are kept. Errors in the result are ignored here.
        val extracted = result.records.mapNotNull {
            // “it” is the RecordPair
            if (it.record is DorneRa) {
                it        // keep this RecordPair
            } else {
                null      // drop everything else
            }
        }
        // This replaces any earlier value, and an empty match publishes an empty list.
        resultData.value = extracted
    }
}
