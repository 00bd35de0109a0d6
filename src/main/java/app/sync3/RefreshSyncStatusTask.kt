/*
 * Reads the status and error columns of the two named sync-down entries from SmartStore and sets a
 * Compose Boolean state from them. The state is set to true when no entry matches, and also in the
 * case the loop accepts. Any other status sets it to false.
 */
package app.sync3

import android.util.Log
import androidx.compose.runtime.MutableState
import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import org.json.JSONArray

suspend fun RefreshSyncStatusTask(db: GetDataFromLocalDB, status: MutableState<Boolean>) {
    val array = try {
        // At most 10000 rows per page, and only page 0 is read.
        val query = QuerySpec.buildSmartQuerySpec(
            "select {syncs_soup:status},{syncs_soup:error} " +
                    "from {syncs_soup} " +
                    "where {syncs_soup:name}='syncDownFarms' or {syncs_soup:name}='syncDownContact'",
            10000
        )
        db.store.query(query, 0)
    } catch (e: Exception) {
        // On a query failure, the state is left untouched and the caller gets a QueryException.
        throw QueryException(
            "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
            e
        )
    }

    val statusArray = ArrayList<Pair<String, String>>()

    for (i in 0 until array.length()) {
        // Each row is a JSONArray of [status, error]. A JSON null error becomes the text "null".
        val jArray = array.get(i) as JSONArray
        statusArray.add(Pair(jArray.get(0).toString(), jArray.get(1).toString()))
    }

    Log.e("--------------------runStoreStatus", statusArray.toString())
    if (statusArray.isEmpty()) {
        status.value = true
    } else {
        // true only when every sync failed because of a network error
        for (pair in statusArray) {
            // For example, ("FAILED", "...: timeout") continues the loop, while ("DONE", "") sets
            // false at once. The matches are case-sensitive substring checks.
            if (pair.first == "FAILED") {
                when {
                    pair.second.contains("Unable to resolve host") -> continue
                    pair.second.contains("timeout") -> continue
                }
            }
            status.value = false
            return
        }

        status.value = true
    }
}
