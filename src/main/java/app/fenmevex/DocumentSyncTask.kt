/*
 * Saves a sales document and its photo document links, then passes the save's result to the
 * callback on the main thread. When the view model is initialized and a selection with a non-empty
 * id exists, the document is saved against the selected record's source system id; otherwise it is
 * saved as a new record. DocumentSyncTask is the coroutine block that calls syncDocument.
 */
package app.fenmevex

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.dornera.ui.ContentDocumentLinkRecord
import app.parsing.RecordPair
import app.invoice.InvoiceRecord as SalesDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncDocument(
    viewModel: PhotoViewModel,
    document: SalesDocument,
    documents: List<Pair<ContentDocumentLinkRecord, String?>>,
    callback: (SalesDocument) -> Any?
) {
    val response = viewModel.salesDocumentRepo.let {
        if (viewModel.initialized) {
            val selectedId = viewModel.selectedId.value
            if (selectedId != null && !selectedId.id.isNullOrEmpty()) {
                val capturedObj = (selectedId.record as SalesDocument)
                // A null source system id becomes an empty-string key.
                val sourceSystemIdValue = capturedObj.sourceSystemId ?: ""
                it.saveRecordForParent("Source_System_Id__c", sourceSystemIdValue, document)

            }else{
                it.saveRecord(document)
            }
        }else{
            it.saveRecord(document)
        }
    }

    documents.forEach { pair ->
        when {
            // Deleted links are written only when initialized and the pair's id is non-empty,
            // keyed by content document id, else by a local record id, else by the pair's id;
            // "Created" links are saved as new and any other status is skipped.
            viewModel.initialized && !pair.second.isNullOrEmpty() && pair.first.fileStatus == "deleted" -> {
                if (!pair.first.contentDocumentId.isNullOrEmpty()) {
                    viewModel.DocumentIdRepo.saveRecordForParent("ContentDocumentId", pair.first.contentDocumentId ?: "", pair.first)
                } else if (pair.first.id?.contains("local") == true) {
                    viewModel.DocumentIdRepo.saveRecordFor(pair.first.id ?: "", pair.first)
                } else if (!pair.second.isNullOrEmpty()) {
                    viewModel.DocumentIdRepo.saveRecordFor(pair.second as String, pair.first)
                }
            }
            pair.first.fileStatus == "Created" -> {
                viewModel.DocumentIdRepo.saveRecord(pair.first)
            }
        }
    }

    // The callback gets response only after all link writes have finished.
    withContext(Dispatchers.Main) {
        ApplyPhotoState(response, callback, null).invokeSuspend(Unit)
    }
}

/** The launch block the save starts (syncDocument); the continuation is not used. */
class DocumentSyncTask(
    private val viewModel: PhotoViewModel,
    private val document: SalesDocument,
    private val documents: List<Pair<ContentDocumentLinkRecord, String?>>,
    private val callback: (SalesDocument) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncDocument(viewModel, document, documents, callback)
}
