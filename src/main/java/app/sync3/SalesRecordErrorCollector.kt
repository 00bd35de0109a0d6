/*
 * Runs the sales document query and keeps only the returned records whose model is an
 * InvoiceRecord (imported as SalesDocument). If any such records exist, they are stored in
 * resultLiveData.
 */
package app.sync3

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import app.invoice.InvoiceRecord as SalesDocument
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineDispatcher

private suspend fun collectSalesRecordErrors(
    repository: GetDataFromLocalDB,
    dispatcher: CoroutineDispatcher,
    soupName: String,
    soupReferenceId: String,
    soupNameValue: String,
    collection: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    resultLiveData: MutableState<List<RecordPair>>
) {
    val queryResult = repository.runGetSalesDocumentRecord(
        dispatcher,
        soupName,
        soupReferenceId,
        soupNameValue,
        collection
    )
    val messages = queryResult.errors.mapNotNull { it.message }
    val filteredRecords = queryResult.records.filter { it.model is SalesDocument }
    // An empty filtered list leaves resultLiveData at its previous value rather than clearing it.
    if (filteredRecords.isNotEmpty()) {
        resultLiveData.value = filteredRecords.toList()
    }
}
