/*
 * Loads farm seasons whose red pages are marked Submitted, each paired with the content document
 * id of its latest red pages file, and parses them as FarmSeasonRecord. The SmartSQL query runs
 * first, and a failure there is rethrown as QueryException. Each row is then flattened into one
 * JSON object and parsed under runCatching. The list of results goes to partitionResults, whose
 * output is returned as Any?.
 */
package app.sync3

import app.dornera.ui.FarmSeasonRecord
import app.errors.QueryException
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray
import org.json.JSONObject

internal class FarmSeasonRedPagesLoader(
    private val localDb: GetDataFromLocalDB
) {

    suspend fun load(): Any? {

        val jsonArray: JSONArray = try {
            // The join keeps a season only when a link's latest published version id equals the
            // season's red pages file id.
            val smartSql = "select {Farm_Season__c:_soup},{ContentDocumentLinkForFSP:ContentDocumentId} from {Farm_Season__c}, " +
                    " {ContentDocumentLinkForFSP} where {ContentDocumentLinkForFSP:ContentDocument.LatestPublishedVersionId}={Farm_Season__c:PP_Latest_Red_Pages_File_ID__c} and {Farm_Season__c:Dairy_Diary_Red_Pages__c}='Submitted'"
            val querySpec = cp.i_2(smartSql, 10000)
            localDb.store.q(querySpec, 0)
        }catch (e:Exception)
        {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }

        val mergedJsonArray = JSONArray()
        for (i in 0 until jsonArray.length()) {
            // Each row is a two-element array of [season soup, ContentDocumentId], and the id is
            // added onto the soup, so [{…}, "D1"] becomes {…, "ContentDocumentId":"D1"}.
            val jsonObject = (jsonArray[i] as JSONArray)[0] as JSONObject
            jsonObject.put("ContentDocumentId", (jsonArray[i] as JSONArray).get(1))

            mergedJsonArray.put(jsonObject)
        }

        val runCatchingResultsList = List(mergedJsonArray.length()) { i ->
            val obj: JSONObject = mergedJsonArray.getJSONObject(i)
            // A row that fails to parse becomes a failed Result instead of aborting the whole
            // load.
            runCatching {
                    FarmSeasonRecord.TYPE_KEY.parse(obj)
            }
        }
        val runCatchingResultsTransformed = runCatchingResultsList

        val results:Any? = runCatchingResultsTransformed.partitionResults()

        return results
    }
}
