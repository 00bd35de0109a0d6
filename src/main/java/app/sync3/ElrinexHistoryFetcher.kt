/*
 * Runs one aggregated local query for a farm and turns each returned row into an
 * ElrinexHistoryModel. fetch builds the query text from farmId and dateFilters, runs it through
 * localDb.store, and maps each row array by column position, so the SELECT column order and the
 * stringAt indexes must stay in step. Failures while building or running the query surface as
 * QueryException, but errors while reading a row leave fetch unwrapped. The models come back as a
 * QueryResult built only from successes.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import android.util.Log
import app.dairy.support.FarmConstants
import app.errors.QueryException
import app.helpers.currentIsoTimestamp
import app.helpers.stringAt
import app.helpers.toEpochMillis
import results.partitionResults
import results.PartitionedResults as QueryResult
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.utils.DataManagerUtil
import cp.i_2
import org.json.JSONArray

/**
 * Builds the elrinex history for one farm from the local store. Each elrinex can appear twice:
 * once for its latest feed application and once for its latest application of another type.
 */
class ElrinexHistoryFetcher(
    val localDb: GetDataFromLocalDB,
    val farmId: String,
    val dateFilters: List<AccessDateRangeData>,
) {
    /**
     * Nothing is cached: each call re-reads the store and re-evaluates currentIsoTimestamp, so
     * repeated calls can return different rows as time passes or records change.
     */
    suspend fun fetch(): QueryResult {
        val result = try {
            // Latest feed application per elrinex, joined with the latest other (non-miscellaneous) application and its product
            val farmIdLiteral = farmId.replace("'", "''")
            // Two SELECTs joined by UNION, each grouped by block Id so it gives at most one row
            // per block. The first keeps only 'Feed Application' records and LEFT JOINs the
            // product tables, so its product name may be null. The second inner-joins them, so a
            // non-feed application without a linked product is dropped, and it also excludes
            // 'Miscellaneous Agricultural Application'. Every join matches by Id or by
            // External_GUID, so records known only by GUID still link. Dates are compared as text
            // with currentIsoTimestamp, which relies on both sides using the same ISO format.
            val q =
                "SELECT " +
                        "    b.{Block__c:Id}, " +
                        "    b.{Block__c:Name}, " +
                        "    b.{Block__c:Block_Area__c}, " +
                        "    MAX(IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c},aa.{Melvomex_Application__c:Date__c})), " +
                        "    aa.{Melvomex_Application__c:Clear_Date__c}, " +
                        "    ap.{Agricultural_Product__c:Name}, " +
                        "    aa.{Melvomex_Application__c:RecordType.Name}, " +
                        "    ab.{Application_to_Block__c:Area_Grazed__c}, " +
                        "    ab.{Application_to_Block__c:Elrinex_Covered__c}, " +
                        "    aa.{Melvomex_Application__c:Group_Mob_Name__c}, " +
                        "    aa.{Melvomex_Application__c:Feeding_Duration__c}, " +
                        "    aa.{Melvomex_Application__c:Notes__c}, " +
                        "    b.{Block__c:External_GUID__c}, " +
                        "    ab.{Application_to_Block__c:Area_Type__c} " +
                        " FROM {Block__c} b, {Application_to_Block__c} ab, {Melvomex_Application__c} aa LEFT JOIN {Product_Application__c} pa on (aa.{Melvomex_Application__c:Id} = pa.{Product_Application__c:Agricultural_Application__c} OR aa.{Melvomex_Application__c:External_GUID__c} = pa.{Product_Application__c:Agricultural_Application__r.External_GUID__c}) LEFT JOIN {Agricultural_Product__c} ap on (pa.{Product_Application__c:Agricultural_Product__c} = ap.{Agricultural_Product__c:Id} OR pa.{Product_Application__c:Agricultural_Product__r.External_GUID__c} = ap.{Agricultural_Product__c:External_GUID__c}) WHERE " +
                        "b.{Block__c:Farm__r.Aspire_ID__c} = '$farmIdLiteral' AND aa.{Melvomex_Application__c:Farm__r.Aspire_ID__c} = '$farmIdLiteral' " +
                        DataManagerUtil.accessDateRangeQuery(
                            "IFNULL (aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c})",
                            dateFilters
                        ) +
                        " AND (b.{Block__c:Id} = ab.{Application_to_Block__c:Block__c} OR b.{Block__c:External_GUID__c} = ab.{Application_to_Block__c:Block__r.External_GUID__c}) AND (ab.{Application_to_Block__c:Product_Application__c} = aa.{Melvomex_Application__c:Id} OR ab.{Application_to_Block__c:Product_Application__r.External_GUID__c} = aa.{Melvomex_Application__c:External_GUID__c}) AND aa.{Melvomex_Application__c:RecordType.Name} = 'Feed Application' AND  aa.{Melvomex_Application__c:Active__c} = 'true' AND (aa.{Melvomex_Application__c:__locally_deleted__}='false' OR aa.{Melvomex_Application__c:__locally_deleted__} IS NULL) AND (aa.{Melvomex_Application__c:Application_Date_Time__c} <= '${currentIsoTimestamp()}' or aa.{Melvomex_Application__c:Date__c} <= '${currentIsoTimestamp()}' ) AND ab.{Application_to_Block__c:Active__c} != 'false' AND b.{Block__c:Active__c} = 'true' GROUP BY b.{Block__c:Id} UNION " +

                        "SELECT " +
                        "    b.{Block__c:Id}, " +
                        "    b.{Block__c:Name}, " +
                        "    b.{Block__c:Block_Area__c}, " +
                        "    MAX(IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c},aa.{Melvomex_Application__c:Date__c})), " +
                        "    aa.{Melvomex_Application__c:Clear_Date__c}, " +
                        "    ap.{Agricultural_Product__c:Name}, " +
                        "    aa.{Melvomex_Application__c:RecordType.Name}, " +
                        "    ab.{Application_to_Block__c:Area_Grazed__c}, " +
                        "    ab.{Application_to_Block__c:Elrinex_Covered__c}, " +
                        "    aa.{Melvomex_Application__c:Group_Mob_Name__c}, " +
                        "    aa.{Melvomex_Application__c:Feeding_Duration__c}, " +
                        "    aa.{Melvomex_Application__c:Notes__c}, " +
                        "    b.{Block__c:External_GUID__c}, " +
                        "    ab.{Application_to_Block__c:Area_Type__c} " +
                        " from {Block__c} b, {Application_to_Block__c} ab, {Melvomex_Application__c} aa, {Product_Application__c} pa, {Agricultural_Product__c} ap WHERE " +
                        "b.{Block__c:Farm__r.Aspire_ID__c} = '$farmIdLiteral' " +
                        "AND aa.{Melvomex_Application__c:Farm__r.Aspire_ID__c} = '$farmIdLiteral' " + DataManagerUtil.accessDateRangeQuery(
                    "IFNULL (aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c})",
                    dateFilters
                ) +
                        "AND (b.{Block__c:Id} = ab.{Application_to_Block__c:Block__c} OR b.{Block__c:External_GUID__c} = ab.{Application_to_Block__c:Block__r.External_GUID__c}) AND (ab.{Application_to_Block__c:Product_Application__c} = aa.{Melvomex_Application__c:Id} OR ab.{Application_to_Block__c:Product_Application__r.External_GUID__c} = aa.{Melvomex_Application__c:External_GUID__c}) AND (aa.{Melvomex_Application__c:Id} = pa.{Product_Application__c:Agricultural_Application__c} OR aa.{Melvomex_Application__c:External_GUID__c} = pa.{Product_Application__c:Agricultural_Application__r.External_GUID__c}) AND (pa.{Product_Application__c:Agricultural_Product__c} = ap.{Agricultural_Product__c:Id} OR pa.{Product_Application__c:Agricultural_Product__r.External_GUID__c} = ap.{Agricultural_Product__c:External_GUID__c}) AND (aa.{Melvomex_Application__c:RecordType.Name} != 'Feed Application' AND aa.{Melvomex_Application__c:RecordType.Name} != 'Miscellaneous Agricultural Application') AND aa.{Melvomex_Application__c:Active__c} = 'true' AND (aa.{Melvomex_Application__c:Application_Date_Time__c} <= '${currentIsoTimestamp()}'" +
                        " OR aa.{Melvomex_Application__c:Date__c} <= '${currentIsoTimestamp()}') AND b.{Block__c:Active__c} = 'true' AND ab.{Application_to_Block__c:Active__c} != 'false' GROUP BY b.{Block__c:Id}"
            localDb.store.q(i_2(q, 10000), 0)
        } catch (e: Exception) {
            // Any failure in building or running the query is rethrown with the original as cause,
            // so callers never get a partial list; mapping errors further down are outside this
            // try.
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val ogList = ArrayList<ElrinexHistoryModel>()
        // Each row is a JSONArray indexed in SELECT order: 0 block Id, 1 Name, 2 Block_Area, 3
        // latest date, 4 Clear_Date, 5 product name, 6 record type name, 7 Area_Grazed, 8
        // Elrinex_Covered, 9 Group_Mob_Name, 10 Feeding_Duration, 11 Notes, 12 External_GUID, 13
        // Area_Type.
        for (i in 0 until result.length()) {
            // A row that is not a JSONArray throws ClassCastException, which is not wrapped in
            // QueryException.
            val raw = result[i] as JSONArray
            raw.apply {
                // Column 3 is the MAX of Application_Date_Time, with Date used when that is null;
                // the other columns in the group come from whatever row the store returns with
                // that maximum.
                val appStartDate = stringAt(3)
                val appType = stringAt(6)
                // The area is parsed as a Double, so "12" becomes "12.0" and an empty area stays
                // empty. A null Elrinex_Covered becomes -1. Rows whose column 6 equals
                // FarmConstants.FEED_APPLICATION count as feeding and get an empty frequency.
                val model = ElrinexHistoryModel(
                    elrinexId = stringAt(0),
                    elrinexName = stringAt(1),
                    elrinexSize = if (stringAt(2).isNotEmpty()) stringAt(2).toDouble().toString() else "",
                    clearDate = stringAt(4),
                    applicationId = stringAt(4),
                    actualApplicationDate = appStartDate,
                    appType = stringAt(6),//applicationType
                    areaGrazed = stringAt(7),
                    elrinexCovered = if (isNull(8)) -1 else getInt(8),
                    mobName = stringAt(9),
                    feedRate = stringAt(10),
                    applicationNotes = stringAt(11),
                    frequency = if (appType == FarmConstants.FEED_APPLICATION) "" else appStartDate,
                    duration = stringAt(10),
                    isFeeding = appType == FarmConstants.FEED_APPLICATION,
                    strActual = appStartDate.toEpochMillis(),
                    elrinexExternalGuid = stringAt(12),
                )
                // Each row yields exactly one model, so the list length equals the row count.
                ogList.add(model)
                Log.e("------------------ApplicationId", stringAt(14))
                Log.e("------------------ApplicationIdProduct", stringAt(15))
            }
        }
        // Every model is wrapped with Result.success, so nothing from this path lands on the
        // failure side.
        val queryResult = ogList.map { it -> Result.success(it) }.partitionResults()
        // Logs the model count and clear dates at error level on every call.
        Log.e("-----------------ElrinexHistoryOG", "${ogList.size}    ${ogList.map { it.clearDate }}$ogList")
        return queryResult
    }
}
