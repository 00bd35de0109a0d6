/*
 * Reads visible top-level sales document items for a farm, each joined to its parent sales
 * document, and returns them parsed as SalesDocument records. The query keeps only documents not
 * hidden on the app and adds a date-range clause that DataManagerUtil builds from the given
 * filters, with six months ago as the default date. The invoice date and distributor columns of
 * each row are collected next to the soup JSON and copied onto the parsed records after
 * partitioning.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.dornera.ui.SalesDocument
import app.parsing.RecordPair
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import app.util2.TreatmentFormatter
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

private fun escapeSqlLiteral(value: String): String = value.replace("'", "''")

suspend fun fetchSalesDocumentItems2(
    scope: CoroutineScope,
    farmId: String,
    documentList: List<AccessDateRangeData>,
    localDb: GetDataFromLocalDB
): QueryResult {
    // Keeps only items that have no parent item, are marked visible and are not locally deleted;
    // the join matches each item's Parent_Sales_Document__c to the document Id.
    val query = "select sdi.{Sales_Document_Item__c:_soup}, sd.{Sales_Document__c:Invoice_Date__c}, sd.{Sales_Document__c:Distributor__c} from {Sales_Document_Item__c} sdi, {Sales_Document__c} sd WHERE sd.{Sales_Document__c:Farm__r.Aspire_ID__c} = '" + escapeSqlLiteral(farmId) + "' AND " + "sd.{Sales_Document__c:Hide_On_App__c} = 'false' " + DataManagerUtil.accessDateRangeQuery("sd.{Sales_Document__c:Invoice_Date__c}", documentList, dateQuery = TreatmentFormatter.sixMonthsAgoIsoDate()) + "and sdi.{Sales_Document_Item__c:Parent_Sales_Document_Item__c} IS NULL and sdi.{Sales_Document_Item__c:Is_Visible__c} = 'true' and sdi.{Sales_Document_Item__c:Parent_Sales_Document__c} = sd.{Sales_Document__c:Id} and " + " (sdi.{Sales_Document_Item__c:__locally_deleted__}= 'false' OR sdi.{Sales_Document_Item__c:__locally_deleted__} IS NULL)"
    val result =
        try {
            localDb.store.query(QuerySpec(query, 10000), 0)
        } catch (exception: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", exception)
        }
    val parser = SalesDocument.DEFAULT_ARGS
    val arrayAt = JSONArray()
    val invoiceDates = ArrayList<String>()
    val distributors = ArrayList<String>()
    // Columns: soup entry, invoice date, distributor
    for (index in 0 until result.length()) {
        arrayAt.put((result.get(index) as JSONArray).get(0))
        invoiceDates.add((result.get(index) as JSONArray).get(1).toString())
        // A JSON null distributor becomes an empty string instead of the text null, which keeps
        // exactly one entry per row.
        distributors.add((if ((result.get(index) as JSONArray).isNull(2)) "" else (result.get(index) as JSONArray).get(2)).toString())
    }
    val listAt = ArrayList<Result<*>>()
    for (index in 0 until arrayAt.length()) {
        val jsonObject = arrayAt.getJSONObject(index)
        listAt.add(runCatching { parser.parse(jsonObject) })
    }
    val successes = partitionResults(listAt)
    // Row index of each parsed item, so failed rows do not shift the joined columns
    val parsedRows = listAt.indices.filter { listAt[it].isSuccess }
    // Copy the joined sales document columns onto each parsed item
    successes.items.forEachIndexed { index, item ->
        val pair = item as RecordPair
        (pair.record as SalesDocument).invoiceDate = invoiceDates[parsedRows[index]]
        (pair.record as SalesDocument).distributor = distributors[parsedRows[index]]
    }
    return successes
}
