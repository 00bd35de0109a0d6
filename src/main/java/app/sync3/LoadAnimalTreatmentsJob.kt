/*
 * Builds a smart SQL query for the active treatments of one animal on one farm that started at or
 * before a given date-time and are in Treating or Withholding status. It runs the query on the
 * store and deserializes each soup element one by one. It returns the collected outcomes through
 * partitionResults, so a bad record does not stop the others.
 */
package app.sync3

import app.errors.QueryException
import app.syvano.DorneRa
import app.parsing.RecordPair
import results.PartitionedResults as QueryResponse
import results.partitionResults
import com.salesforce.androidsdk.smartstore.store.QuerySpec as StoreQuery
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

class LoadAnimalTreatmentsJob(
    private val farmId: String,
    private val treatmentDateTime: String,
    private val isAnimalId: Boolean,
    private val animalId: String,
    private val db: GetDataFromLocalDB,
) {
    suspend operator fun invoke(): QueryResponse {
        // single quotes are doubled so values cannot break out of the smart SQL literals
        val escapedAnimalId = animalId.replace("'", "''")
        // isAnimalId picks whether the value is matched against Animal_ID__c or Birth_ID__c. Rows
        // with a null locally-deleted flag count as not deleted.
        val sql = "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE  {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '" +
            farmId.replace("'", "''") +
            "' AND {Animal_Treatment__c:Treatment_Start_Date_Time__c} <= '" +
            treatmentDateTime.replace("'", "''") + "' " +
            (if (isAnimalId) "AND {Animal_Treatment__c:Animal_ID__c} = '" + escapedAnimalId + "' "
            else "AND {Animal_Treatment__c:Birth_ID__c} = '" + escapedAnimalId + "' ") +
            "AND ({Animal_Treatment__c:Status__c} = 'Treating' OR {Animal_Treatment__c:Status__c} = 'Withholding') AND {Animal_Treatment__c:Active__c} = 'true' AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)"
        val rows: JSONArray = try {
            // Page size 10000 with page index 0 means at most 10000 rows come back.
            db.store.query(StoreQuery(sql, 10000), 0)
        } catch (e: Exception) {
            // Any store failure is rethrown as QueryException with the original cause attached.
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val deserializer = DorneRa.deserializer
        // each row holds the soup element in its first column
        val elements = JSONArray()
        for (i in 0 until rows.length()) {
            // Each row must be a JSONArray; any other type throws ClassCastException here.
            val row = rows.get(i) as JSONArray
            elements.put(row.get(0))
        }
        val results = ArrayList<Result<*>>()
        for (i in 0 until elements.length()) {
            val json = elements.getJSONObject(i)
            // runCatching keeps a failed deserialization as a failure entry instead of aborting
            // the loop.
            results.add(runCatching { deserializer.deserialize(json) })
        }
        return results.partitionResults()
    }
}
