/*
 * Saves a copy of each loaded document link with "deleted" and the value 3839 passed to copyWith,
 * re-saves the selected sales document, then runs onComplete on the main thread; PhotoActionTask
 * is the coroutine block that calls removeDeletedDocuments.
 */
package app.fenmevex

import app.dornera.ui.ContentDocumentLinkRecord
import app.invoice.InvoiceRecord as SalesDocument
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeDeletedDocuments(viewModel: PhotoViewModel, onComplete: () -> Unit) {

    // A link with a content document id is keyed by that id; otherwise only a record id containing
    // "local" is saved, keyed by the list item's id, and any other link is skipped.
    viewModel.loading.value.forEach {
        val record = it.record as ContentDocumentLinkRecord
        when {
            !record.contentDocumentId.isNullOrEmpty() -> {
                viewModel.DocumentIdRepo.saveRecordForParent(
                    "ContentDocumentId",
                    record.contentDocumentId ?: "",
                    ContentDocumentLinkRecord.copyWith(record, null, "deleted", null, null, null, 3839)
                )
            }

            (!record.id.isNullOrEmpty() && record.id!!.contains("local")) -> {
                viewModel.DocumentIdRepo.saveRecordFor(it.id, ContentDocumentLinkRecord.copyWith(record, null, "deleted", null, null, null, 3839))
            }
        }
    }
    val selectedId = viewModel.selectedId?.value
    // Only a selection with a non-empty id is re-saved, under that id; a null record skips the
    // save.
    if (selectedId != null && !selectedId.id.isNullOrEmpty()) {
        val capturedObj = (selectedId.record as SalesDocument?)
            capturedObj?.copy()?.let { copied ->
                viewModel.salesDocumentRepo.let {
                    it.saveRecordFor(selectedId.id ?: "", copied)
                }
            }
    }
    // onComplete runs only after every save above has returned.
    withContext(Dispatchers.Main) {
        RunPhotoAction(onComplete, null).invokeSuspend(Unit)
    }
}

/** The launch block of the evidence's removal (removeDeletedDocuments, then onComplete); the continuation is not used. */
class PhotoActionTask(
    private val viewModel: PhotoViewModel,
    private val onComplete: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeDeletedDocuments(viewModel) { onComplete() }
}
