/*
 * Loads the farm's active Farmer Feed Docket sales documents that are not locally deleted and
 * whose invoice date falls in the given access date ranges. It parses each of them into a
 * SalesDocument result. A document qualifies by matching either the source system id or the
 * document id. Parsing is done per record, so one malformed entry yields a failed result while the
 * rest still load.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.invoice.InvoiceRecord as SalesDocument
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import results.buildQueryResult
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import org.json.JSONArray

class FenmeVexQuery(
    private val localDb: GetDataFromLocalDB,
    private val farmId: String,
    private val sourceSystem: String,
    private val docId: String,
    private val dateRanges: List<AccessDateRangeData>,
) {
    suspend fun load(): QueryResult {
        val results = try {
            var sqlSelectString =
                "SELECT {Sales_Document__c:_soup} FROM " +
                    "{Sales_Document__c} WHERE {Sales_Document__c:Farm__r.Aspire_ID__c} = '${sqlLiteral(farmId)}' " +
                    DataManagerUtil.accessDateRangeQuery("{Sales_Document__c:Invoice_Date__c}", dateRanges)
            sqlSelectString += "AND {Sales_Document__c:Active__c} = 'true' AND " +
                "({Sales_Document__c:__locally_deleted__}= 'false' OR " +
                "{Sales_Document__c:__locally_deleted__} IS NULL) AND " +
                "{Sales_Document__c:RecordType.Name} = 'Farmer Feed Docket' AND " +
                "({Sales_Document__c:Source_System_Id__c} = '${sqlLiteral(sourceSystem)}' " +
                "OR {Sales_Document__c:Id} = '${sqlLiteral(docId)}') "

            localDb.store.q(cp.i_2(sqlSelectString, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }

        val deserializer = SalesDocument.parser
        // Each result row is a one-element array holding the soup entry.
        val jsonObjects = JSONArray()
        for (i in 0 until results.length()) {
            jsonObjects.put((results[i] as JSONArray)[0])
        }
        val records = (0 until jsonObjects.length()).map { i ->
            val jsonObject = jsonObjects.getJSONObject(i)
            runCatching { deserializer.parse(jsonObject) }
        }
        return buildQueryResult(records)
    }

    private fun sqlLiteral(value: String): String = value.replace("'", "''")
}
