/*
 * Blanks the selected sales document's id, reloads that document for the farm of the selected
 * treatment, and then either empties the document-id list or asks the local-DB helper to refresh
 * photo document ids.
 */
package app.sync4

import app.invoice.InvoiceRecord as SalesDocument
import app.sync4.MainViewModel
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

suspend fun MainViewModel.refreshDocumentIds(
    getDataFromLocalDB: GetDataFromLocalDB,
    soupnameSalesOrder: String,
    desiredItem: String,
) {
    (_selectedDocument.value?.record as SalesDocument?)?.documentId = null
    // _selectedIndex must be a valid index into _treatments, otherwise this lookup throws.
    val farm = _treatments.value[_selectedIndex.value].farmAspireId
    val records = _treatmentRecordsByKey.value[farm].orEmpty()
    getDataFromLocalDB.refreshSalesDocumenRecord(
        Dispatchers.IO,
        _selectedDocument,
        soupnameSalesOrder,
        desiredItem,
        farm,
        records,
    )
    val docId = (_selectedDocument.value?.record as SalesDocument?)?.documentId
    // A null or empty id stops here, so photo ids are fetched only for a document the refresh
    // resolved.
    if (docId.isNullOrEmpty()) {
        _documentId.value = emptyList<Any>()
        return
    }
    getDataFromLocalDB.refreshPhotoDocumentIdFromSmartStore(
        _documentId,
        _treatments.value[_selectedIndex.value].farmAspireId,
        soupnameSalesOrder,
        desiredItem,
        coroutineScopeHolder(),
    )
}
