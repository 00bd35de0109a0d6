/*
 * Builds a SQL query over the local Agricultural_Product__c soup for one record type, runs it
 * through localDb.store, and turns each returned soup entry into an AgriculturalProduct parse
 * result. The subtype decides the shape of the query. A subtype containing "Effluent" yields only
 * Global products of exactly that subtype. Any other subtype yields non-Effluent Global products
 * unioned with the farm's Custom products. Each record is parsed separately, so one malformed
 * entry becomes a failed result instead of aborting the load.
 */
package app.sync3

import app.melvomex.AgriculturalProduct
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import results.buildQueryResult
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

class AgriProductsQuery(
    private val localDb: GetDataFromLocalDB,
    private val recordType: String,
    private val subType: String,
    private val farmId: String,
) {
    suspend fun load(): QueryResult {
        // The branch is chosen with contains, not equality, so "Dairy Effluent" takes the Effluent
        // path and must then match Sub_Type__c exactly, while the other branch also keeps rows
        // whose Sub_Type__c is null.
        val effluent = if(subType.contains("Effluent"))
            "{Agricultural_Product__c:Sub_Type__c} = '${sqlLiteral(subType)}'"
        else
            "(not {Agricultural_Product__c:Sub_Type__c} = 'Effluent' or {Agricultural_Product__c:Sub_Type__c} IS NULL)"
        var sqlSelectString =
            "select {Agricultural_Product__c:_soup} from {Agricultural_Product__c} " +
                "where {Agricultural_Product__c:RecordType.Name} = '${sqlLiteral(recordType)}' and " +
                "${effluent} and {Agricultural_Product__c:Type__c} = 'Global'"
        sqlSelectString += if (!subType.contains("Effluent")) {
            " union select {Agricultural_Product__c:_soup} from " +
            "{Agricultural_Product__c} " +
            "where {Agricultural_Product__c:RecordType.Name} = '${sqlLiteral(recordType)}' and " +
            "({Agricultural_Product__c:Farm__r.Aspire_ID__c} = '${sqlLiteral(farmId)}' and " +
            "{Agricultural_Product__c:Type__c} = 'Custom')"
        } else {
            ""
        }
        val results = try {
            localDb.store.q(cp.i_2(sqlSelectString, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val deserializer = AgriculturalProduct.DEFAULT_ARGS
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

    /**
     * Doubles every single quote so the value stays one quoted SQL literal, e.g. O'Neill becomes
     * O''Neill.
     */
    private fun sqlLiteral(value: String): String = value.replace("'", "''")
}
