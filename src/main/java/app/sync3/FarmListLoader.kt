/*
 * Reads the Farms soup entries from SmartStore, one per Farm_Aspire_ID__c group, and parses each
 * into a record. Parsed records and parse failures are then handed to partitionResults together.
 */
package app.sync3

import app.errors.QueryException
import app.parsing.RecordParser
import app.dornera.ui.IndividualRelationshipRecord
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import org.json.JSONArray

internal fun loadFarmList(repository: GetDataFromLocalDB): results.PartitionedResults {
    val rawArray = try {
        // Only page 0 is read, with a page size of 10000, so groups past the first 10000 are not
        // returned. Any query failure is rethrown as QueryException with the original cause
        // attached.
        repository.store.query(
            QuerySpec.buildSmartQuerySpec(
                "select {Farms:_soup} from {Farms} group by {Farms:Farm_Aspire_ID__c}",
                10000
            ),
            0
        )
    } catch (exception: Exception) {
        throw QueryException(
            "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
            exception
        )
    }
    val jsonParser: RecordParser =
        IndividualRelationshipRecord.valueFormatter
    // Each result row holds the soup entry at index 0
    val flattenedArray = JSONArray()
    for (index in 0 until rawArray.length()) {
        val innerArray = rawArray[index] as JSONArray
        flattenedArray.put(innerArray[0])
    }
    return partitionResults(
        buildList {
            for (index in 0 until flattenedArray.length()) {
                val jsonObject = flattenedArray.getJSONObject(index)
                // runCatching keeps one unparsable row from aborting the batch. The getJSONObject
                // call above still throws if a row is not a JSON object.
                add(runCatching { jsonParser.parse(jsonObject) })
            }
        }
    )
}
