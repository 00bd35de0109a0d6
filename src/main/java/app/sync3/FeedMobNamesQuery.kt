/*
 * Lists up to ten distinct group or mob names from the farm's active Feed Application records that
 * are not locally deleted, skipping blank names, and returns them sorted case-insensitively. The
 * SQL runs through localDb.store, and any failure there surfaces as QueryException with the cause
 * kept.
 */
package app.sync3

import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

class FeedMobNamesQuery(
    private val localDb: GetDataFromLocalDB,
    private val farmId: String
) {
    suspend fun load() : ArrayList<String> {
        val sql = "select DISTINCT {Melvomex_Application__c:Group_Mob_Name__c} from" +
            " {Melvomex_Application__c} where  {Melvomex_Application__c:Farm__r.Aspire_ID__c} " +
            "= '${sqlLiteral(farmId)}' and {Melvomex_Application__c:RecordType.Name} = 'Feed Application' " +
            "and {Melvomex_Application__c:Group_Mob_Name__c} != '' and " +
            "{Melvomex_Application__c:Active__c} = 'true' and " +
            "({Melvomex_Application__c:__locally_deleted__}= 'false' OR " +
            "{Melvomex_Application__c:__locally_deleted__} IS NULL) " +
            "GROUP BY {Melvomex_Application__c:LastModifiedDate} order by" +
            " {Melvomex_Application__c:Last_Updated_DateTime__c} DESC LIMIT 10"
        val results = try {
            localDb.store.q(cp.i_2(sql, 10000), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to runMobListQuery", e)
        }
        val localMobList = ArrayList<String>()
        for (i in 0 until results.length()) {
            // Skips null rows and rows that print as "[null]", meaning a one-element array whose
            // only value is JSON null.
            if (results[i] != null && results[i].toString() != "[null]") {
                localMobList.add((results[i] as JSONArray)[0].toString())
            }
        }
        // The SQL limit picks the ten most recently updated names, and this sort then replaces
        // that recency order with alphabetical order, e.g. "beta", "Alpha" become "Alpha", "beta".
        localMobList.sortWith(
            String.CASE_INSENSITIVE_ORDER
        )
        return localMobList
    }

    private fun sqlLiteral(value: String): String = value.replace("'", "''")
}
