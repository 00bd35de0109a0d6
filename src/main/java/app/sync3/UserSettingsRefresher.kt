/*
 * Reads every User_Setting__c soup entry for the given farm from SmartStore on the IO dispatcher.
 * Each entry is parsed with UserSettings, and all the parse results go to partitionResults.
 */
package app.sync3

import app.repo.SmartStoreOperationException
import app.settings.UserSettings
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun GetDataFromLocalDB.refreshUserSettings(farm: String) = withContext(Dispatchers.IO) {
    val results = try {
        // Single quotes in farm are doubled so the value stays inside its string literal; only
        // page 0 of up to 10000 rows is read.
        store.query(
            QuerySpec.buildSmartQuerySpec(
                "select {User_Setting__c:_soup} from {User_Setting__c} where {User_Setting__c:Farm__c} = '${farm.replace("'", "''")}'",
                10000
            ),
            0
        )
    } catch (e: Exception) {
        // Any query failure surfaces as this exception, with the original as its cause.
        throw SmartStoreOperationException(
            "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
            e
        )
    }
    val deserializer = UserSettings.Companion
    // each result row holds the soup entry as its only column
    val soups = JSONArray()
    for (index in 0 until results.length()) {
        soups.put((results.get(index) as JSONArray).get(0))
    }
    val parsed = ArrayList<Result<*>>()
    for (index in 0 until soups.length()) {
        val json: JSONObject = soups.getJSONObject(index)
        // Each entry parses inside runCatching, so a bad one becomes a failed Result instead of
        // ending the loop.
        parsed.add(runCatching { deserializer.parse(json) })
    }
    partitionResults(parsed)
}
