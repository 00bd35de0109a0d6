/*
 * Reads the Diagnosis__c soup, keeps one animal's entries that are not marked inactive, parses
 * each one, and returns the successes and failures partitioned.
 */
package app.sync3

import app.errors.QueryException
import app.syvano.DiagnosisRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import org.json.JSONArray
import results.PartitionedResults
import results.partitionResults

/** The active diagnoses of one animal (by animal id), parsed. */
class QueryDiagnosisRecords(
    private val localDb: GetDataFromLocalDB,
    private val animalId: String,
) {
    suspend fun load(): PartitionedResults {
        val rows = try {
            // Only page 0 of size 10000 is read, so at most 10000 rows are scanned.
            localDb.store.query(
                QuerySpec.buildSmartQuerySpec("SELECT {Diagnosis__c:_soup} FROM {Diagnosis__c}", 10000), 0
            )
        } catch (e: Exception) {
            throw QueryException("Failed to load the diagnoses from SmartStore.", e)
        }
        val parsed = ArrayList<Result<*>>()
        for (i in 0 until rows.length()) {
            // Each row is an array whose first element is the soup entry.
            val soup = (rows.get(i) as JSONArray).getJSONObject(0)
            // A missing Active__c reads as "", so it counts as active.
            if (soup.optString("Animal_ID__c") == animalId && soup.optString("Active__c") != "false") {
                // runCatching keeps a parse failure as a failed Result instead of stopping the
                // loop.
                parsed.add(runCatching { DiagnosisRecord.DIAGNOSIS_TYPE.parse(soup) })
            }
        }
        return partitionResults(parsed)
    }
}
