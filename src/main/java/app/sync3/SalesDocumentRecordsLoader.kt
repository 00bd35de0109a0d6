/*
 * Runs the sales document query on the given dispatcher through runGetSalesDocumentRecords. Only
 * the parsed pairs whose record is an InvoiceRecord are handed to liveData, so other record types
 * and all failed parses are left out.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.parsing.RecordPair
import results.PartitionedResults as QueryResult
import app.invoice.InvoiceRecord as SalesDocument
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import k0.a1_2
import kotlinx.coroutines.x_2

/** Loads the sales document records into the state. */
class SalesDocumentRecordsLoader(
    private val localDb: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val query: String,
    private val ids: List<AccessDateRangeData>,
    private val liveData  : a1_2<ArrayList<RecordPair>>
) {
    suspend fun load() {
        val result : QueryResult = this.localDb.runGetSalesDocumentRecords(this.scope, this.query, this.ids)
        val salesDocuments = ArrayList<RecordPair>()
         for (t in result.records){
             if (t.record !is SalesDocument) continue
             salesDocuments.add(t)
        }
        // A query with no matching records still sets an empty list on liveData.
        this.liveData.setValue(salesDocuments)
    }
}
