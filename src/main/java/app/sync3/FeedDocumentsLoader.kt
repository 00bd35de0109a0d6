/*
 * Fetches feed documents for documentId through localDb on the given dispatcher. It keeps only
 * successful records that are SalesDocument and writes them to resultLiveData.value. Failures
 * never reach the published value.
 */
package app.sync3

import app.parsing.RecordPair
import app.dornera.ui.SalesDocument
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

class FeedDocumentsLoader(
    val resultLiveData: a1_2<List<RecordPair>?>,
    val localDb: GetDataFromLocalDB,
    val documentId: String,
    val scope: kotlinx.coroutines.CoroutineDispatcher,
) {
    suspend fun load() {
        val res = localDb.runFetchFeedDocumentsById(
            scope, documentId
        )
        val resultData = res.successes
        val errrors = res.failures.mapNotNull { it.message }
        val newData = resultData.filter { it.record is SalesDocument }
        resultLiveData.value = newData
    }
}
