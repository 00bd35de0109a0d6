package app.sync4

import app.dornera.ui.ContentDocumentLinkRecord
import app.invoice.InvoiceRecord as SalesDocument
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the document records, marks them as deleted, saves the given sales document
 * and refreshes the data afterwards.
 */
suspend fun MainViewModel.cleanupDocuments(salesDocument: SalesDocument?, processorKey: String, type: String) {
    val repo = GetDataFromLocalDB(userAccountRepo!!)
    // The load must finish before treatmentRecords is read below, or the loop would mark stale
    // records.
    withContext(Dispatchers.IO) {
        loadDocumentRecords(repo, processorKey, type)
    }
    var treatmentRecordId = ""
    treatmentRecords.value.forEachIndexed { _, it ->
        val record2 = (it.record as ContentDocumentLinkRecord)
        // Records with a content document id are saved by that id. Records without one are saved
        // under their key only if their id contains "local". All other records are skipped.
        if (!record2.contentDocumentId.isNullOrEmpty()) {
            treatmentRecordId = ""
            contentDocumentRepo!!.saveRecordForParent(
                "ContentDocumentId", record2.contentDocumentId ?: treatmentRecordId,
                ContentDocumentLinkRecord.copyWith(record2, null, "deleted", null, null, null, 3839)
            )
        } else if (record2.id?.contains("local") == true) {
            contentDocumentRepo!!.saveRecordFor(it.key, ContentDocumentLinkRecord.copyWith(record2, null, "deleted", null, null, null, 3839))
        }
    }
    treatmentRecordId = ""
    salesDocument?.let {
        // A sales document is saved (no longer active) only when it has a non-empty id.
        if (!it.id.isNullOrEmpty()) {
            salesDocumentListRepo!!.saveRecordFor(it.id ?: treatmentRecordId, it.copy("false"))
        }
    }
    // Records are cleared only after the save above, then the data is refreshed.
    salesDocumentListRepo!!.clearRecords()
    refreshData()
}

/** The removal's launch block (ActionLambda kind 9): the evidence's links marked deleted, the docket saved and sent. */
class DocumentCleanupSync(
    private val viewModel: MainViewModel,
    private val salesDocument: SalesDocument?,
    private val externalId: String,
    private val evidenceId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.cleanupDocuments(salesDocument, externalId, evidenceId)
}
