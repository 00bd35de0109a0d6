/*
 * Runs the document-id query for one work request and publishes its rows to documentList.
 */
package app.sync3

import app.dornera.ui.ContentDocumentLinkRecord
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

/** Document link query → documentList */
suspend fun GetDataFromLocalDB.documentIdTask(
    coroutineScope: kotlinx.coroutines.CoroutineDispatcher,
    workRequestId: String,
    documentList: a1_2<List<RecordPair>>,
) {
    val (workRequest) = runDocumentIdQuery(coroutineScope, workRequestId)
    // Each row is cast to ContentDocumentLinkRecord, and a row of any other type throws. The row
    // is wrapped with an empty string and 1.
    documentList.value = workRequest.map { openQ -> RecordPair("", 1, openQ as ContentDocumentLinkRecord) }
}
