/*
 * Fetches the Recording_Page_Entry__c soups whose Entry_ID__c matches a pattern built from the
 * farm id and page id, keeping only entries not flagged as locally deleted. Each soup is parsed
 * through RecordingPageEntry.valueFormatter and the results are split by partitionResults. A
 * failure in the store query is rethrown as QueryException, and parse errors become failed
 * results.
 */
package app.sync3

import app.dornera.ui.RecordingPageEntry
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import org.json.JSONArray

/** Loads the recording page entries whose entry id contains the farm and page ids. */
class RecordingPageEntriesLoader(
    private val localDb: GetDataFromLocalDB,
    private val farmId: String,
    private val pageId: String
) {
    suspend fun load() : QueryResult {
        // Quotes are doubled so the ids stay inside the SQL literal.
        val farmIdLiteral = this.farmId.replace("'", "''")
        val pageIdLiteral = this.pageId.replace("'", "''")
        val rows: JSONArray
        try {
            // In LIKE, each _ matches any single character. For farmId "F1" and pageId "P2" the
            // pattern is '%F1_P2_%', so Entry_ID__c must hold F1, one character, P2 and at least
            // one more character. Rows whose __locally_deleted__ is null are kept as well as those
            // set to 'false'.
            rows = this.localDb.store.q(
                i_2(
                "select {Recording_Page_Entry__c:_soup} from {Recording_Page_Entry__c} where {Recording_Page_Entry__c:Entry_ID__c} like  '%" + farmIdLiteral + "_" + pageIdLiteral + "_%' and ({Recording_Page_Entry__c:__locally_deleted__}='false' OR {Recording_Page_Entry__c:__locally_deleted__} IS NULL)",
                10000
            ), 0
            )
        } catch (e : Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        val parser = RecordingPageEntry.valueFormatter
        val soups = JSONArray()
        val rowCount = rows.length()
        var index = 0
        // Only column 0, the entry soup, is taken from each row.
        while (index < rowCount) {
            val row = rows.get(index) as JSONArray
            soups.put(row.get(0))
            ++index
        }
        val parsed = ArrayList<Result<*>>()
        val soupCount = soups.length()
        if (soupCount >= 1) {
            var position = 0
            while (position < soupCount) {
                val soup = soups.getJSONObject(position)
                // A soup that fails to parse is stored as a failed Result instead of ending the
                // load.
                parsed.add(runCatching { parser.parse(soup) })
                ++position
            }
        }
        return partitionResults(parsed)
    }
}
