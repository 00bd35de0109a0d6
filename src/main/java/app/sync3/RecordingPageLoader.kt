/*
 * Loads every Recording_Page__c soup entry for a farm from the local store and parses each one
 * into a RecordingPage. Entries are matched by farm Aspire id alone, or also by Farm__c when a
 * farm id is given. Parsing is done record by record, and the successes and failures are handed to
 * partitionResults.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import app.syvano.RecordingPage
import app.errors.QueryException
import results.partitionResults
import org.json.JSONArray

internal suspend fun recordingPageLoader(
    localDataSource: GetDataFromLocalDB,
    farmId: String?,
    farmAspireId: String
): results.PartitionedResults {
    val soupName = "Recording_Page__c"
    val rawJson = try {
        // Quotes in the ids are doubled so each stays a single SQL literal.
        val smartSql = if (farmId.isNullOrEmpty()) {
            "select {${soupName}:_soup} from {$soupName} where " +
                    "{${soupName}:App_Farm_Aspire_Id__c}='${farmAspireId.replace("'", "''")}'"
        } else {
            "select {${soupName}:_soup} from {$soupName} where " +
                    "{${soupName}:App_Farm_Aspire_Id__c}='${farmAspireId.replace("'", "''")}'" +
                    " or {${soupName}:Farm__c}='${farmId.replace("'", "''")}'"
        }

        val spec = cp.i_2(smartSql, 10_000)
        localDataSource.store.q(spec, 0)
    } catch (e: Exception) {
        throw QueryException(
            "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
            e
        )
    }

    // Each row holds the soup entry as its first element.
    val normalized = JSONArray()
    for (i in 0 until rawJson.length()) {
        val row = rawJson[i] as JSONArray
        normalized.put(row.get(0))
    }
    val parsedRecordingJson = ArrayList<Result<*>>()

    val length = normalized.length()
    if (length >= 1) {
        for (i in 0 until length) {
            val obj = normalized.getJSONObject(i)
            // runCatching keeps a failed parse as a failure result, so one malformed record does
            // not stop the rest from loading.
            val parseResult = kotlin.runCatching { RecordingPage.JSON_HELPER.parse(obj) }
            parsedRecordingJson.add(parseResult)
        }
    }

    return partitionResults(parsedRecordingJson)
}
