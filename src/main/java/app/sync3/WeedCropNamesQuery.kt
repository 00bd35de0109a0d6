/*
 * Returns up to ten weed or crop name values from active, not locally deleted application records
 * for one farm and record type, ordered by last modification, newest first. The farm id and record
 * type name are embedded in the SQL with single quotes doubled, and each kept row contributes its
 * first column as a string.
 */
package app.sync3

import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

// ---- WeedCropNamesQuery -----------------------------------------------------
class WeedCropNamesQuery(
    private val db: GetDataFromLocalDB,
    private val farmId: String,
    private val recordTypeName: String
) {
    suspend operator fun invoke(): ArrayList<String> {
        val sqlQuery =
            ("select DISTINCT {Melvomex_Application__c:Weed_Crop_Name__c} from " +
                    "{Melvomex_Application__c} where " +
                    " {Melvomex_Application__c:Farm__r.Aspire_ID__c} = " +
                    "'${farmId.replace("'", "''")}' " +
                    " and {Melvomex_Application__c:RecordType.Name} = " +
                    "'${recordTypeName.replace("'", "''")}' " +
                    " and {Melvomex_Application__c:Active__c} = 'true' " +
                    "and ({Melvomex_Application__c:__locally_deleted__}='false' " +
                    "OR {Melvomex_Application__c:__locally_deleted__} IS NULL) " +
                    "GROUP BY {Melvomex_Application__c:LastModifiedDate} order by " +
                    "{Melvomex_Application__c:LastModifiedDate} DESC LIMIT 10")

        val results = try {
            val queryResults =
                db.store.q(cp.i_2(sqlQuery, 10000), 0)
            queryResults
        } catch (e: Exception) {
            // Query failures are wrapped in QueryException, keeping the original cause.
            throw QueryException("Failed to refresh the repo objects list. " +
                    "The objects list may be out of date with SmartStore.", e)
        }
        val returnddata = ArrayList<String>()
        val jsonArrayLength = results.length()
        for (jsonIndex in 0 until jsonArrayLength) {
            // Rows that are null or print as "[null]", a single null column, are skipped, so the
            // list can hold fewer than ten names.
            if (results.get(jsonIndex) == null || results.get(jsonIndex).toString().equals("[null]")) {
            } else {
                val test = results.get(jsonIndex) as JSONArray
                returnddata.add(test.get(0).toString())
            }
        }

        return returnddata
    }
}
