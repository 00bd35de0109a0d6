/*
 * Looks up active custom agricultural products in SmartStore that have the given External GUID and
 * are not locally deleted, then parses each soup entry with the AgriculturalProduct default
 * parser. The first column of each row holds the soup JSON. Those entries are gathered, parsed one
 * by one inside runCatching, and passed to partitionResults, whose outcome is returned.
 */
package app.sync3

import app.melvomex.AgriculturalProduct
import app.parsing.RecordParser
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * Doubles single quotes so the GUID stays inside its quoted literal, for example a'b becomes a''b.
 */
private fun escapeSqlLiteral(value: String): String = value.replace("'", "''")

suspend fun fetchCustomAgriProducts(
    scope: CoroutineScope,
    externalGuid: String,
    localDb: GetDataFromLocalDB
): QueryResult {
    val query = "SELECT {Agricultural_Product__c:_soup} FROM {Agricultural_Product__c}" +
        " WHERE {Agricultural_Product__c:Type__c} = 'Custom' AND" +
        " {Agricultural_Product__c:External_GUID__c} ='${escapeSqlLiteral(externalGuid)}'" +
        "AND {Agricultural_Product__c:Active__c} = 'true' " +
        "AND ({Agricultural_Product__c:__locally_deleted__}='false' OR {Agricultural_Product__c:__locally_deleted__} IS NULL)";
    val result =
        try {
            // Any store error is rethrown as QueryException with the original error as its cause,
            // so callers handle a single exception type.
            localDb.store.query(QuerySpec(query, 10000), 0)
        } catch (exception: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", exception)
        }
    val parser: RecordParser = AgriculturalProduct.DEFAULT_ARGS
    // Each row holds the soup entry in its first column
    val arrayAt = JSONArray()
    for (index in 0 until result.length()) {
        arrayAt.put((result.get(index) as JSONArray).get(0))
    }
    val listAt = ArrayList<Result<*>>()
    for (index in 0 until arrayAt.length()) {
        val jsonObject = arrayAt.getJSONObject(index)
        listAt.add(runCatching { parser.parse(jsonObject) })
    }
    val successes: QueryResult = partitionResults(listAt)
    return successes
}
