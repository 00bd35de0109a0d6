/*
 * Runs one union query over recording pages and their entries, matched by either aspire id or farm
 * code, then folds the rows into a map from MPC id to count and publishes it to the Compose state.
 * Ordinary entries add their completed counts, while extended milk cooling entries set a flag that
 * becomes one extra count.
 */
package app.sync3

import android.util.Log
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import app.errors.QueryException
import k0.a1_2
import org.json.JSONArray

/**
 * Counts completed recording page entries per MPC id. Extended milk cooling pages add one
 * to the count only when all of their entries are complete.
 */
internal suspend fun loadRecordingPageStatusCounts(
    db: GetDataFromLocalDB,
    aspireId: String,
    farmCode: String,
    state: androidx.compose.runtime.MutableState<Any?>,
) {
    // The first select counts COMPLETE or COMPLETE_WITH_ISSUES entries per page with column three
    // false; the second returns one row per extended milk cooling entry with count 1, true and its
    // raw status.
    val q = buildString {
        append(
            "select {Recording_Page__c:MPC_ID__c}, count({Recording_Page_Entry__c:Recording_Page__c})," +
                "false,{Recording_Page_Entry__c:Status__c} from {Recording_Page__c},  {Recording_Page_Entry__c} " +
                "where  {Recording_Page__c:MPC_ID__c} = {Recording_Page_Entry__c:Recording_Page__r.MPC_ID__c} " +
                "and  ({Recording_Page_Entry__c:Status__c} = 'COMPLETE'  or {Recording_Page_Entry__c:Status__c} = 'COMPLETE_WITH_ISSUES') " +
                "and {Recording_Page_Entry__c:Entry_ID__c} not like '%EXTENDED_MILK_COOLING%'  and  ({Recording_Page__c:App_Farm_Aspire_Id__c}='",
        )
        append(recordingPageLiteral(aspireId))
        append("' or {Recording_Page__c:Farm__c}='")
        append(recordingPageLiteral(farmCode)).append("') group by  {Recording_Page_Entry__c:Recording_Page__c} union ")
        append(
            "select {Recording_Page__c:MPC_ID__c}, 1,true,{Recording_Page_Entry__c:Status__c} from {Recording_Page__c}," +
                "  {Recording_Page_Entry__c} where  {Recording_Page__c:MPC_ID__c} = {Recording_Page_Entry__c:Recording_Page__r.MPC_ID__c} " +
                "and {Recording_Page_Entry__c:Entry_ID__c} like '%EXTENDED_MILK_COOLING%' " +
                "and  ({Recording_Page__c:App_Farm_Aspire_Id__c}='",
        )
        append(recordingPageLiteral(aspireId)).append("' or {Recording_Page__c:Farm__c}='").append(recordingPageLiteral(farmCode)).append("')")
    }
    val array = try {
        db.store.q(i_2(q, 10_000), 0)
    } catch (e: Exception) {
        throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
    }
    val counts = HashMap<String, Int>()
    val statuses = HashMap<String, Boolean>()
    for (i in 0 until array.length()) {
        val row = array.get(i) as JSONArray
        val id = row.get(0).toString()
        val count = Integer.parseInt((array.get(i) as JSONArray).get(1).toString())
        // Column three is read as an integer, and 1 selects the extended milk cooling branch.
        val type = Integer.parseInt((array.get(i) as JSONArray).get(2).toString())
        val status = (array.get(i) as JSONArray).get(3)
        val prev = counts[id]
        val prevStatus = statuses[id]
        Log.e("-------------prev", "$prev$id")
        if (type == 1) {
            // Only COMPLETE counts here; COMPLETE_WITH_ISSUES or a null status makes the flag
            // false.
            val isStatus = status != null && status.toString() == "COMPLETE"
            // Flags combine with AND, so one incomplete entry marks the whole page incomplete; for
            // example COMPLETE, COMPLETE, OPEN gives false.
            if (prevStatus == null) statuses[id] = isStatus
            else statuses[id] = (statuses[id] == true) && isStatus
            Log.e("------------Status", "${statuses[id]}$id")
        } else {
            // Counts from several rows with the same MPC id are summed; for example 3 and 2 give
            // 5.
            if (prev == null) counts[id] = count
            else counts[id] = prev + count
        }
    }
    // After all rows, a page whose flags all stayed true adds one, or starts at 1 when it had no
    // counted entries.
    for (id in statuses.keys) {
        if (statuses[id] == true) {
            if (id in counts) counts[id] = counts[id]!! + 1
            else counts[id] = 1
        }
    }
    state.value = counts
}

/** Doubles single quotes so [value] stays inside its SQL string literal. */
private fun recordingPageLiteral(value: String): String = value.replace("'", "''")
