/*
 * Finds records in a fixed set of soups that carry an upload error whose Id is not yet in
 * SyncErrors__c, reports them and uploads one log entry per error row. One UNION query covers all
 * soups; its rows become small data objects, are grouped by one field with one wn.a_2.b().a call
 * per group, and then each row is sent separately through the sync session. When repo is non-null,
 * its url, key and secret go to wn.a_2.b().d before any of this.
 */
package app.sync3

import io.UserAccountRepo
import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray
import sync.LogEntry
import sync.SyncSession

// ---- SyncErrorUploader ------------------------------------------------------
class SyncErrorUploader(
    private val repo: UserAccountRepo?,
    private val db: GetDataFromLocalDB,
    private val uploader: SyncSession
) {
    suspend operator fun invoke(
        
    ) {
        val objects = listOf(
            "Recording_Page__c",
            "Diagnosis__c",
            "Treatment_Dose__c",
            "Agricultural_Product__c",
            "Melvomex_Application__c",
            "Block__c",
            "Application_to_Block__c",
            "Sales_Document__c",
            "User_Setting__c",
            "Case",
            "Actions__c",
            "Animal_Treatment__c"
        )

        if (repo != null) {
            wn.a_2.b()
                .d(repo.url, repo.key, repo.secret)
        }


        var sqlQuery = ""
        // Every soup adds one select of its Id, error and name literal, skipping Ids already in
        // SyncErrors__c; " union " joins them except after the last, so 12 soups give 12 selects
        // and 11 unions.
        objects.forEachIndexed { index, obj ->
            sqlQuery += "select {${obj}:Id},{${obj}:__last_error__},'" +
                    "$obj' AS SoupName from {" +
                    "$obj} where {" +
                    "$obj:__last_error__} is not null and {" +
                    "$obj:Id} not in (select {SyncErrors__c:recordID} from {SyncErrors__c})"
            if (index < objects.size - 1) {
                sqlQuery += " union "
            }
        }
        try {
            val errorQueryResults = db.store.q(cp.i_2(sqlQuery, 10000), 0)

            val numErrors: Int = errorQueryResults.length()
            val processedErrorResults = (0 until numErrors).map { jsonIndex ->
                val entry: JSONArray = errorQueryResults.get(jsonIndex) as JSONArray
                MelvomexApplicationType(
                    sObjectId = entry.get(2).toString(),
                    errorMsg = entry.get(1).toString(),
                    objectType = entry.get(0).toString()
                )
            }

            val foo = processedErrorResults.groupBy(MelvomexApplicationType::sObjectId)
            foo.map { pair ->
                val objectType = pair.key
                // Repeated error messages within a group collapse into a set, so each distinct
                // message is reported once per group.
                val errorList = pair.value.map { it.errorMsg }.toSet()
                objectType to errorList
            }.forEach {
                val title = "${it.first} upload sync error"
                val data = mapOf("errors" to it.second.toList().toTypedArray())
                wn.a_2.b()
                    .a(
                        null,
                        data,
                        title
                    )
            }

            // Uploads go per row, not per group, so a record with several errors yields several
            // log entries.
            processedErrorResults.forEach { result ->
                uploader.upload(
                    LogEntry(
                        "",
                        result.objectType,
                        result.sObjectId,
                        result.errorMsg,
                        "true",
                        ""
                    )
                )
            }

        } catch (e: Exception) {
            // Errors from the query, the casts or the uploads are all rethrown as QueryException.
            throw QueryException("Failed to refresh the repo objects list. " +
                    "The objects list may be out of date with SmartStore.", e)
        }
    }
}

/** One failed upload read from a soup: the soup name, the error and the record's Id (as the query selects them). */
private data class MelvomexApplicationType(
    val sObjectId: String,
    val errorMsg: String,
    val objectType: String,
)
