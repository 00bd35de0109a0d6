/*
 * Loads active treatment soup entries for one farm from SmartStore, limited to the MINDA Live
 * source and to rows not marked locally deleted, and parses each one with the DorneRa default
 * parser. A parse failure is kept as a failed Result instead of stopping the loop, and
 * partitionResults splits all results into the returned outcome.
 */
package app.sync3

import app.syvano.DorneRa
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * Doubles single quotes so a value stays inside its quoted SQL literal, for example a'b becomes
 * a''b.
 */
private fun escapeSqlLiteral(value: String): String = value.replace("'", "''")

suspend fun fetchAnimalTreatments2(scope: CoroutineScope, farmId: String, localDb: GetDataFromLocalDB): QueryResult {
    val query =
        "select {Animal_Treatment__c:_soup} from {Animal_Treatment__c} where  {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '" + escapeSqlLiteral(farmId) + "'  and  {Animal_Treatment__c:Source_System__c} = 'MINDA Live' AND {Animal_Treatment__c:Active__c} = 'true' " + "and  ({Animal_Treatment__c:__locally_deleted__} ='false' or {Animal_Treatment__c:__locally_deleted__} IS NULL)"
    val result =
        try {
            // Page size 10000 with page index 0 means only the first 10000 matching rows are read.
            localDb.store.query(QuerySpec(query, 10000), 0)
        } catch (exception: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", exception)
        }
    val parser = DorneRa.DEFAULT_ARGS
    // Each row holds the soup entry in its first column
    val arrayAt = JSONArray()
    for (index in 0 until result.length()) {
        arrayAt.put((result.get(index) as JSONArray).get(0))
    }
    val listAt = ArrayList<Result<*>>()
    for (index in 0 until arrayAt.length()) {
        val jsonObject = arrayAt.getJSONObject(index)
        // runCatching lets one malformed entry fail on its own while the other entries still
        // parse.
        listAt.add(runCatching { parser.parse(jsonObject) })
    }
    val successes = partitionResults(listAt)
    return successes
}
