/*
 * Reads the active Animal_Treatment__c soup entries whose External_GUID__c equals guid from
 * SmartStore on the IO dispatcher. Each entry is parsed with DorneRa's deserializer, and all the
 * parse results go to partitionResults.
 */
package app.sync3

import app.syvano.DorneRa
import app.repo.SmartStoreOperationException
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun GetDataFromLocalDB.loadTreatmentRepo(guid: String) = withContext(Dispatchers.IO) {
    val results = try {
        // Single quotes in guid are doubled so the value stays inside its string literal.
        val soql = "select {Animal_Treatment__c:_soup} from {Animal_Treatment__c} where ({Animal_Treatment__c:External_GUID__c} ='${guid.replace("'", "''")}'  AND {Animal_Treatment__c:Active__c} = 'true' )"
        // Only page 0 of up to 10000 rows is read; any query failure is rethrown as
        // SmartStoreOperationException.
        store.query(QuerySpec.buildSmartQuerySpec(soql, 10000), 0)
    } catch (e: Exception) {
        throw SmartStoreOperationException(
            "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
            e
        )
    }
    val deserializer = DorneRa.deserializer
    // each result row holds the soup entry as its only column
    val soups = JSONArray()
    for (index in 0 until results.length()) {
        soups.put((results.get(index) as JSONArray).get(0))
    }
    val parsed = ArrayList<Result<*>>()
    for (index in 0 until soups.length()) {
        val json: JSONObject = soups.getJSONObject(index)
        // runCatching keeps one malformed entry from stopping the rest, and its failure stays in
        // the list.
        parsed.add(runCatching { deserializer.parse(json) })
    }
    partitionResults(parsed)
}
