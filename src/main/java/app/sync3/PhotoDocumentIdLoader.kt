/*
 * Loads content-document links for one parent id and publishes them, as whole record pairs, to a
 * Compose state.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import app.dornera.ui.ContentDocumentLinkRecord
import results.PartitionedResults as QueryResult
import kotlinx.coroutines.CoroutineDispatcher

class PhotoDocumentIdLoader(
    private val repo: GetDataFromLocalDB,
    private val dispatcher: CoroutineDispatcher,
    private val parentId: String,
    private val output: MutableState<List<RecordPair>>,
) {
    suspend fun load() {
        val result: QueryResult = repo.runPhotoDocumentIdQuery(dispatcher, parentId)
        val matchedRecords: MutableList<RecordPair> = mutableListOf()
        for (pair in result.records) {
            // Pairs holding another record type are skipped. An empty result publishes an empty
            // list, which replaces any earlier value.
            if (pair.record is ContentDocumentLinkRecord) {
                matchedRecords.add(pair)
            }
        }
        output.value = matchedRecords
    }
}
