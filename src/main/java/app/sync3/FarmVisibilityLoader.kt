/*
 * Joins active farms with their user settings in the local store and parses each farm soup through
 * IndividualRelationshipRecord.TYPE_KEY. It then sets each parsed farm's isVisible from the joined
 * DD_Farm_Visible__c column. Rows are grouped by Farm_Aspire_ID__c, so each farm appears at most
 * once. A failure in the store query is rethrown as QueryException, and parse failures go to the
 * error side of the result.
 */
package app.sync3

import app.dornera.ui.IndividualRelationshipRecord
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import org.json.JSONArray

/** Loads the active farms and sets their visibility from the user settings. */
class FarmVisibilityLoader(
    private val localDb: GetDataFromLocalDB
) {
    suspend fun load(): QueryResult {
        val rows: JSONArray
        try {
            rows = this.localDb.store.q(
                i_2(
                    "select f.{Farms:_soup}, us.{User_Setting__c:DD_Farm_Visible__c} from {Farms} f, {User_Setting__c} us where f.{Farms:Active__c}='true' and us.{User_Setting__c:Farm__c} = f.{Farms:Farm__c}  group by f.{Farms:Farm_Aspire_ID__c}",
                    10000
                ), 0
            )
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = IndividualRelationshipRecord.TYPE_KEY
        val soups = JSONArray()
        val rowCount = rows.length()
        var index = 0
        while (index < rowCount) {
            // Column 0 holds the farm soup and column 1 the visibility flag; only the soup is
            // parsed here, and the flag is read again below.
            val row = rows.get(index) as JSONArray
            soups.put(row.get(0))
            index++
        }
        val parsed = ArrayList<Result<*>>()
        val soupCount = soups.length()
        if (soupCount >= 1) {
            var position = 0
            while (position < soupCount) {
                val soup = soups.getJSONObject(position)
                parsed.add(runCatching { parser.parse(soup) })
                position = position + 1
            }
        }
        val result = partitionResults(parsed)
        val records = result.records
        // Records are matched to rows by index, which only lines up when every row parsed; if any
        // soup failed, visibility is left unset on all records.
        if (records.size == rows.length()) {
            // With a single farm, that farm gets isVisible 0 whatever its flag says.
            if (records.size == 1) {
                (records.get(0).record as IndividualRelationshipRecord).isVisible = 0
            } else {
                var row = 0
                while (row < rowCount) {
                    val columns = rows.get(row) as JSONArray
                    // The flag is compared as text, so "true" gives isVisible 0 and anything else,
                    // including "false" or a null column, gives 1.
                    if (columns.get(1).toString() == "true") {
                        (records.get(row).record as IndividualRelationshipRecord).isVisible = 0
                    } else {
                        (records.get(row).record as IndividualRelationshipRecord).isVisible = 1
                    }
                    row = row + 1
                }
            }
        }
        return result
    }
}
