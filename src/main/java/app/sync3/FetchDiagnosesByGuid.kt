/*
 * Fetches every Diagnosis__c soup entry whose external GUID equals the given value, skipping
 * locally deleted entries, and parses each one into a DiagnosisRecord wrapped in a Result before
 * partitioning them.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray
import app.syvano.DiagnosisRecord

class FetchDiagnosesByGuid(
    private val localDb: GetDataFromLocalDB,
    private val externalGuid: String
) {

    suspend fun fetch(): results.PartitionedResults {
        val soupName = "Diagnosis__c"

        val result: JSONArray = try {
            // An entry counts as not deleted when the flag is 'false' or absent. The GUID is
            // quote-escaped so a stray apostrophe cannot end the literal.
            val sql =
                "SELECT {$soupName:_soup} " +
                        "FROM {$soupName} " +
                        " WHERE {$soupName:External_GUID__c} = '${externalGuid.escapeQuotes()}' " +
                        "AND ({$soupName:__locally_deleted__}= 'false' OR {$soupName:__locally_deleted__} IS NULL)"

            localDb.store.q(cp.i_2(sql, 10000), 0)
        } catch (e: Exception) {
            throw app.errors.QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }

        val parser = DiagnosisRecord.deserializer
        val rows = JSONArray()
        for (index in 0 until result.length()) {
            // Only column 0, the soup entry, is kept from each row.
            rows.put((result[index] as JSONArray)[0])
        }

        return results.partitionResults(
            (0 until rows.length()).map { index ->
                val json = rows.getJSONObject(index)
                runCatching { parser.parse(json) }
            }
        )

    }

}

// Doubles single quotes so a value stays inside its SQL string literal.
private fun String.escapeQuotes(): String = replace("'", "''")
