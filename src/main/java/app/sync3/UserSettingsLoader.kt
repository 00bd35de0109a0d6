/*
 * Reads every User_Setting__c soup entry from SmartStore, parses each one as UserSettings and
 * returns what partitionResults makes of the per-row results. A query failure is rethrown as
 * QueryException with its cause. Parse failures are held per row by runCatching rather than
 * thrown.
 */
package app.sync3

import app.errors.QueryException
import results.partitionResults
import app.settings.UserSettings
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray
import org.json.JSONObject

internal class UserSettingsLoader(
    private val localDb: GetDataFromLocalDB
) {
    suspend fun load(): Any? {
        
        val jsonArray: JSONArray = try {
            val smartSql = "select {User_Setting__c:_soup} from {User_Setting__c}"
            val querySpec = cp.i_2(smartSql, 10000)
            localDb.store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }

        // Each row is a one-element array holding the soup object, which is unwrapped so the parse
        // step sees plain JSONObjects.
        val mergedJsonArray = JSONArray()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray[i] as JSONArray
            mergedJsonArray.put(jsonObject.getJSONObject(0))
        }

        // An empty table gives an empty list here, which is passed on to partitionResults.
        val runCatchingResultsList = List(mergedJsonArray.length()) { i ->
            val obj: JSONObject = mergedJsonArray.getJSONObject(i)
            runCatching {
                    UserSettings.Companion.parse(obj)
            }
        }
        val runCatchingResultsTransformed = runCatchingResultsList
        val results:Any? = runCatchingResultsTransformed.partitionResults()

        return results
    }
}
