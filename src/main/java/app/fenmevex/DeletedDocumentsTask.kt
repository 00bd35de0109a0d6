package app.fenmevex

import app.invoice.InvoiceRecord as SalesDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeDeletedDocuments(viewModel: PhotoViewModel, onComplete: () -> Unit) {

    viewModel.loading.value.forEach {
        when {
            // Records with a ContentDocumentId are marked deleted by that id; otherwise only ids
            // containing local are marked, by it.id; the rest stay unchanged.
            !it.record.contentDocumentId.isNullOrEmpty() -> {
                viewModel.DocumentIdRepo.saveRecordForParent(
                    "ContentDocumentId",
                    it.record.contentDocumentId ?: "",
                    it.record.copy(fileStatus = "deleted")
                )
            }

            (!it.record.id.isNullOrEmpty() && it.record.id!!.contains("local")) -> {
                viewModel.DocumentIdRepo.saveRecordFor(it.id, it.record.copy(fileStatus = "deleted"))
            }
        }
    }
    // The selected document is rewritten under its id as an unchanged copy; a null or empty id
    // skips this.
    val selectedId = viewModel.selectedId?.value
    if (selectedId != null && !selectedId.id.isNullOrEmpty()) {
        val capturedObj = (selectedId.record as SalesDocument?)
            capturedObj?.copy()?.let { copied ->
                viewModel.salesDocumentRepo.let {
                    it.saveRecordFor(selectedId.id ?: "", copied)
                }
            }
    }
    withContext(Dispatchers.Main) {
        RunPhotoAction(onComplete)
    }
}
