/*
 * Runs the diagnostic-by-id query and returns the record of the first RecordPair cast to
 * DiagnosisRecord, or null when the query yields no items; any later items are ignored.
 */
package app.sync3

import app.parsing.RecordPair
import app.syvano.DiagnosisRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

suspend fun fetchFirstDiagnostic(
    localDb: GetDataFromLocalDB,
    context: CoroutineDispatcher,
    diagnosticId: String
): DiagnosisRecord? {
    val result = localDb.runFetchDiagnosticsById(context, diagnosticId)
    val listAt = result.items
    val transform = listAt.map({ it as RecordPair })
    return if (transform.isNotEmpty()) { transform[0].record as DiagnosisRecord } else { null }
}
