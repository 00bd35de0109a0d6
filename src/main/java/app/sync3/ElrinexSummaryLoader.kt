/*
 * Runs the elrinex summary query through the repository on the given dispatcher and publishes the
 * records to a Compose state, so anything reading summaryState recomposes when load finishes.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import androidx.compose.runtime.MutableState
import results.PartitionedResults as QueryResult
import kotlinx.coroutines.CoroutineDispatcher

class ElrinexSummaryLoader(
    private val repo: GetDataFromLocalDB,
    private val dispatcher: CoroutineDispatcher,
    private val farmId: String,
    private val elrinexId: String,
    private val elrinexName: String,
    private val weeksBack: List<AccessDateRangeData>,
    private val summaryState: MutableState<List<Any>>,
) {
    suspend fun load() {
        val result: QueryResult = repo.runElrinexSummary(dispatcher, farmId, elrinexId, elrinexName, weeksBack)
        // Only the records reach the state; the errors in the partitioned result are not
        // published.
        summaryState.value = result.records
    }
}
