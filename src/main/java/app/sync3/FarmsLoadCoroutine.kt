/*
 * Loads farms that have no group, keeps only the IndividualRelationshipRecord rows, can hide
 * flagged ones, and writes the list into a Compose state.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import androidx.compose.runtime.MutableState
import app.dornera.ui.IndividualRelationshipRecord
import results.PartitionedResults as QueryResult
import kotlinx.coroutines.CoroutineDispatcher

class FarmsLoadCoroutine(
    private val repo: GetDataFromLocalDB,
    private val dispatcher: CoroutineDispatcher,
    private val farmsState: MutableState<List<IndividualRelationshipRecord>>,
    private val includeFlagged: Boolean,
) {
    suspend fun load() {
        val result: QueryResult = repo.runFarmsWithoutGroupQuery(dispatcher)
        val errs: MutableList<String> = mutableListOf()
        for (err in result.errors) {
            err.message?.let { errs.add(it) }
        }
        var records: MutableList<IndividualRelationshipRecord> = mutableListOf()
        for (pair in result.records) {
            val record = pair.record
            // Records of any other type are dropped without notice.
            if (record is IndividualRelationshipRecord) {
                records.add(record)
            }
        }
        // Without includeFlagged, only records whose isVisible is 0 are kept. For example, rows
        // with isVisible 0, 1 and 0 leave two.
        if (!includeFlagged) {
            records = records.filter { it.isVisible == 0 }.toMutableList()
        }
        farmsState.value = records
    }
}
