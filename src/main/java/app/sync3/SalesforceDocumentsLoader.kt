/*
 * Runs the Salesforce document query on the given dispatcher through runSalesforceDocument. Only
 * the pairs whose record is an app.dornera.ui.SalesDocument are handed to liveData, and failed
 * parses never reach it.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.dornera.ui.SalesDocument as SalesforceDocument
import app.parsing.RecordPair
import results.PartitionedResults as QueryResult
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

/** Loads the Salesforce document records into the state. */
class SalesforceDocumentsLoader(
    private val localDb: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val query: String,
    private val documents: List<AccessDateRangeData>,
    private val liveData  : a1_2<ArrayList<RecordPair>>
) {
    suspend fun load() {
        val result : QueryResult = this.localDb.runSalesforceDocument(this.scope, this.query, this.documents)
        val salesforceDocuments = ArrayList<RecordPair>()
        for (t in result.records){
            // The check is against app.dornera.ui.SalesDocument, not the InvoiceRecord type that
            // SalesDocumentRecordsLoader filters on.
            if (t.record !is SalesforceDocument) continue
            salesforceDocuments.add(t)
        }
        // A query with no matching records still sets an empty list on liveData.
        this.liveData.setValue(salesforceDocuments)
    }
}
