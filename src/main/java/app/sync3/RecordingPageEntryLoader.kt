/*
 * Fetches the Recording_Page_Entry__c soup entries for one FDRID__c value, skipping rows that are
 * locally deleted or flagged Is_Deleted__c. Each entry is parsed into a record, and successes and
 * failures are grouped with partitionResults. Query errors become QueryException, while parse
 * errors are captured per row.
 */
package app.sync3

import app.errors.QueryException
import app.parsing.RecordParser
import app.dornera.ui.RecordingPageEntry
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import org.json.JSONArray

internal fun loadRecordingPageEntries(soqlQuery: String, repository: GetDataFromLocalDB): results.PartitionedResults {
    val rawArray = try {
        val smartSql =
            "SELECT {Recording_Page_Entry__c:_soup},{Recording_Page_Entry__c:FDRID__c},{Recording_Page_Entry__c:RecordType.Name} FROM {Recording_Page_Entry__c} WHERE ({Recording_Page_Entry__c:__locally_deleted__}='false' OR {Recording_Page_Entry__c:__locally_deleted__} IS NULL) AND {Recording_Page_Entry__c:Is_Deleted__c} != 'true' AND {Recording_Page_Entry__c:FDRID__c} ='${soqlQuery.replace("'", "''")}'"
        repository.store.query(QuerySpec.buildSmartQuerySpec(smartSql, 10000), 0)
    } catch (exception: Exception) {
        throw QueryException(
            "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
            exception
        )
    }
    val jsonParser: RecordParser =
        RecordingPageEntry.valueFormatter
    val flattenedArray = JSONArray()
    for (index in 0 until rawArray.length()) {
        val innerArray = rawArray[index] as JSONArray
        flattenedArray.put(innerArray[0])
        // Every collected entry has to be a JSON object
        for (objectIndex in 0 until flattenedArray.length()) {
            flattenedArray.getJSONObject(objectIndex)
        }
    }
    return partitionResults(
        buildList {
            for (index in 0 until flattenedArray.length()) {
                val jsonObject = flattenedArray.getJSONObject(index)
                add(runCatching { jsonParser.parse(jsonObject) })
            }
        }
    )
}
