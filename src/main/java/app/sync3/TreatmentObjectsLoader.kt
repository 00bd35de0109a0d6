/*
 * Queries animal-treatment soups for one farm from SmartStore and flattens each row to its soup.
 * It then parses each soup into a Result and passes them all to partitionResults, which keeps
 * parse failures instead of throwing them.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import app.errors.QueryException
import app.syvano.DorneRa
import results.partitionResults
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

class TreatmentObjectsLoader(
    private val repo: GetDataFromLocalDB,
    private val recordType: String,
    private val farmId: String,
) {
    suspend fun load(scope: CoroutineScope): Any {
        val result = try {
            // General selects only that record type. Any other value ignores recordType and
            // selects the four fixed types. Single quotes in farmId are doubled, so ab'c becomes
            // ab''c.
            val query = if (recordType == "General") {
                "select {Animal_Treatment__c:_soup} from {Animal_Treatment__c} where {Animal_Treatment__c:Farm__r.Animal_ID__c} ='${farmId.replace("'", "''")}' and {Animal_Treatment__c:RecordType.Name} = '$recordType'"
            } else {
                "select {Animal_Treatment__c:_soup} from {Animal_Treatment__c} where {Animal_Treatment__c:Farm__r.Animal_ID__c} ='${farmId.replace("'", "''")}' and {Animal_Treatment__c:RecordType.Name} in ('Drench','Dry Cow Treatment','Vaccine','WHT')"
            }
            // Only page 0 is read, which holds up to 10000 rows.
            repo.store.query(QuerySpec.buildSmartQuerySpec(query, 10000), 0)
        } catch (queryEx: Exception) {
            // Any failure of the query is rethrown as a QueryException, with the original
            // exception as its cause.
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                queryEx
            )
        }
        val jsonList = DorneRa.apiVersion
        val facade = JSONArray()
        val resultLength = result.length()
        var index = 0
        // Each row is a JSONArray whose column 0 holds the soup, the only selected column.
        while (index < resultLength) {
            val sublist = result.get(index) as JSONArray
            facade.put(sublist.get(0))
            index++
        }
        val raw: MutableList<Any> = mutableListOf()
        val length = facade.length()
        if (length >= 1) {
            var i = 0
            while (i < length) {
                val obj = facade.getJSONObject(i)
                // A soup that fails to parse becomes a failed Result, so the remaining soups are
                // still parsed.
                val item = runCatching { jsonList.parse(obj) }
                raw.add(item)
                i++
            }
        }
        return partitionResults(raw as List<Result<*>>)
    }
}
