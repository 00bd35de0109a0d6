/*
 * Reads every Contact soup entry from the store, unwraps each result row to its entry, parses each
 * entry with the LivestockIndividual parser, and returns the per-entry outcomes partitioned.
 */
package app.sync3

import results.partitionResults
import app.livestock.LivestockIndividual as ContactRecord
import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import org.json.JSONArray

/** Reads every Contact soup entry from the store and parses each one. */
class RepoObjectsFetcher(
    private val repository: GetDataFromLocalDB,
) {
    suspend fun fetch(): results.PartitionedResults {
        // Any exception from the store call is rethrown as QueryException with the original as its
        // cause.
        val result = try {
            this.repository.store.q(i_2("select {Contact:_soup} from {Contact}", 10_000), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        val parser = ContactRecord.parser
        val cursor = JSONArray()
        val size = result.length()
        for (idx in 0 until size) {
            // each row holds the soup entry in its first column
            cursor.put((result.get(idx) as JSONArray).get(0))
        }
        val output = ArrayList<Result<*>>()
        val end = cursor.length()
        var i = 0
        while (i < end) {
            // runCatching turns a bad entry into a failure result, so the remaining entries are
            // still parsed.
            output.add(runCatching { parser.parse(cursor.getJSONObject(i)) })
            i++
        }
        return partitionResults(output)
    }
}
