/*
 * Builds one SQL query joining a farm's blocks, application-to-block links, applications, product
 * applications and products for a single block, then turns each returned row into an
 * ElrinexHistoryModel by reading its columns by position. The SELECT list order is what every
 * getString index below relies on, so adding or moving a column shifts all later indices. For each
 * row, the application and product record types choose which unit and amount columns are read. The
 * models are wrapped as successes and returned through partitionResults.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.utils.DataManagerUtil
import cp.i_2
import org.json.JSONArray
import app.errors.QueryException
import app.dairy.support.FarmConstants
import app.util2.getString
import app.util2.isoDateToMillisAtMidnight
import results.partitionResults
import results.PartitionedResults as AppResult

/**
 * Loads the application history of one block on a farm, one ElrinexHistoryModel per block,
 * application and product row.
 */
class ElrinexHistoryQuery(
    private val farmAspireId: String,
    private val dateFilters: List<AccessDateRangeData>,
    private val blockExternalId: String,
    private val blockId: String,
    private val localDb: GetDataFromLocalDB
) {
    suspend fun load(): AppResult {
        // Single quotes are doubled so each value stays inside its quoted SQL literal; for example
        // ab'c becomes ab''c.
        val aspireId = this.farmAspireId.replace("'", "''")
        val blockId = this.blockId.replace("'", "''")
        val blockExternalId = this.blockExternalId.replace("'", "''")
        val evaluations =
            try {
                // The date filter applies to the application date time, or to the plain date when
                // that is null, the same order appDate1 uses below; the fragment is spliced in
                // just before the active and deleted checks.
                val dateRange = DataManagerUtil.accessDateRangeQuery(
                    "IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c})",
                    this.dateFilters
                )
                // Block, link and application are joined in the WHERE clause, each link matching
                // by Id or by External_GUID. The LEFT JOINs keep applications with no product
                // application or product, leaving those columns null, and give one row per product
                // otherwise. Applications must be active and not locally deleted, while blocks
                // only need to be not 'false'. The block is matched by Id alone when
                // blockExternalId is empty, otherwise by Id or GUID. Rows come back oldest first.
                localDb.store.q(
                    i_2(
                        "SELECT " +
                            "b.{Block__c:Id},b.{Block__c:Name},b.{Block__c:Block_Area__c},b.{Block__c:Farm_Area_Type__c}, " +
                            "aa.{Melvomex_Application__c:Id},aa.{Melvomex_Application__c:Application_Date_Time__c}, " +
                            "aa.{Melvomex_Application__c:Clear_Date__c},ap.{Agricultural_Product__c:Name}, " +
                            "ap.{Agricultural_Product__c:Unit__c},ap.{Agricultural_Product__c:Rate_Unit__c}, " +
                            "ap.{Agricultural_Product__c:RecordType.Name},pa.{Product_Application__c:Amount_Applied__c}, " +
                            "pa.{Product_Application__c:Amount__c},pa.{Product_Application__c:Rate_Applied__c}, " +
                            "aa.{Melvomex_Application__c:RecordType.Name},ab.{Application_to_Block__c:Area_Grazed__c}, " +
                            "ab.{Application_to_Block__c:Elrinex_Covered__c},aa.{Melvomex_Application__c:Group_Mob_Name__c}, " +
                            "aa.{Melvomex_Application__c:Feeding_Duration__c},aa.{Melvomex_Application__c:Notes__c}, " +
                            "ab.{Application_to_Block__c:Area_Type__c},aa.{Melvomex_Application__c:External_GUID__c}, " +
                            "aa.{Melvomex_Application__c:Date__c}, b." +
                            "{Block__c:External_GUID__c}, pa.{Product_Application__c:Unit__c}, ab.{Application_to_Block__c:External_GUID__c}," +
                            "ap.{Agricultural_Product__c:Sub_Type__c} " +
                            "FROM {Block__c} b, {Application_to_Block__c} ab, " +
                            "{Melvomex_Application__c} aa " +
                            "LEFT JOIN {Product_Application__c} pa on (aa.{Melvomex_Application__c:Id} = pa.{Product_Application__c:Agricultural_Application__c}" +
                            " OR aa.{Melvomex_Application__c:External_GUID__c} = pa.{Product_Application__c:Agricultural_Application__r.External_GUID__c})" +
                            "LEFT JOIN {Agricultural_Product__c} ap on (pa.{Product_Application__c:Agricultural_Product__c} = ap.{Agricultural_Product__c:Id}" +
                            " OR pa.{Product_Application__c:Agricultural_Product__r.External_GUID__c} = ap.{Agricultural_Product__c:External_GUID__c})" +
                            " WHERE " +
                            "b.{Block__c:Farm__r.Aspire_ID__c} = " +
                            "'${aspireId}' " +
                            "AND aa.{Melvomex_Application__c:Farm__r.Aspire_ID__c} = " +
                            "'${aspireId}' " +
                            "AND (b.{Block__c:Id} = ab.{Application_to_Block__c:Block__c} OR b.{Block__c:External_GUID__c} = ab.{Application_to_Block__c:Block__r.External_GUID__c})" +
                            " AND (ab.{Application_to_Block__c:Product_Application__c} = " +
                            "aa.{Melvomex_Application__c:Id} OR ab.{Application_to_Block__c:Product_Application__r.External_GUID__c} = aa.{Melvomex_Application__c:External_GUID__c}) " +
                            dateRange +
                            "AND aa.{Melvomex_Application__c:Active__c} = 'true' AND (aa.{Melvomex_Application__c:__locally_deleted__}='false' OR aa.{Melvomex_Application__c:__locally_deleted__} IS NULL) " +
                            "AND b.{Block__c:Active__c} != 'false' ${if (blockExternalId.isEmpty()) "AND b.{Block__c:Id} = '${blockId}' " else "AND (b.{Block__c:Id} = '${blockId}' OR b.{Block__c:External_GUID__c} = '${blockExternalId}') " }" +
                            "ORDER BY aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c}",
                        10000
                    ),
                    0
                )
            } catch (e: Exception) {
                // Any failure while building or running the query, including one from
                // accessDateRangeQuery, is rethrown as QueryException, with the original exception
                // kept as its cause.
                throw QueryException(
                    "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                    e
                )
            }
        // Models are collected in query order, so the oldest application comes first.
        val lastElrinex = mutableListOf<ElrinexHistoryModel>()
        for (i in 0 until evaluations.length()) {
            val el = evaluations.get(i) as JSONArray
            // Column 14 is the application record type and column 10 is the product record type;
            // together they pick the unit and amount columns.
            val productType = getString(el, 14)
            val ProductRecord = getString(el, 10)
            // Unit and amount columns depend on the application and product record types
            var unit: String
            var productAmount: String
            when (productType) {
                FarmConstants.NITROGEN_APPLICATION -> {
                    if (ProductRecord == FarmConstants.FERTILISER_PRODUCT) {
                        // For a fertiliser nitrogen product, Rate_Applied__c (13) wins when it is
                        // set. Its unit is Rate_Unit__c (9), falling back to Unit__c (8), and the
                        // amount falls back to Amount_Applied__c (11) only when the rate reads as
                        // empty text.
                        if (!el.isNull(13)) {
                            unit = getString(el, 9)
                            if (unit.isEmpty()) unit = getString(el, 8)
                            productAmount = getString(el, 13)
                            if (productAmount.isEmpty()) productAmount = getString(el, 11)
                        } else if (!el.isNull(11)) {
                            unit = getString(el, 24)
                            if (unit == "Tonnes (T)") unit = "t"
                            productAmount = getString(el, 11)
                        } else {
                            unit = ""
                            productAmount = ""
                        }
                    } else {
                        // Other nitrogen products use the product unit (8), falling back to the
                        // product application unit (24), with Amount_Applied__c (11).
                        unit = getString(el, 8)
                        if (unit.isEmpty()) unit = getString(el, 24)
                        productAmount = getString(el, 11)
                    }
                }

                // Feed pairs the product unit (8) with Amount__c (12) rather than
                // Amount_Applied__c.
                FarmConstants.FEED_APPLICATION -> {
                    unit = getString(el, 8)
                    productAmount = getString(el, 12)
                }

                FarmConstants.MELVOMEX_APPLICATION -> {
                    // Melvomex uses the product application unit (24) with Amount__c (12).
                    unit = getString(el, 24)
                    productAmount = getString(el, 12)
                }

                else -> {
                    // Any other application record type gets an empty unit and amount.
                    unit = ""
                    productAmount = ""
                }
            }
            val appDate = getString(el, 5)
            // The application date time (5) is preferred, and the plain date (22) is used when it
            // is empty.
            val appDate1: String =
                if (appDate.isEmpty()) getString(el, 22) else appDate
            val blockId = getString(el, 0)
            val blockName = getString(el, 1)
            // A non-empty area is normalised through Double, so "12" becomes "12.0" and "12.50"
            // becomes "12.5"; text that is not a number throws NumberFormatException out of load.
            val blockArea = if (getString(el, 2).length > 0)
                getString(el, 2).toDouble().toString()
            else ""
            val blockAreaType = getString(el, 3)
            val appId = getString(el, 4)
            val applicationEnd = getString(el, 6)
            val productName = getString(el, 7)
            val areaGrazed = getString(el, 15)
            // -1 marks a null Elrinex_Covered__c.
            val forageOffered = if (!el.isNull(16)) el.getInt(16) else -1
            val groupMobName = getString(el, 17)
            val feedingDuration = getString(el, 18)
            val notes = getString(el, 19)
            val appGuid = getString(el, 23)
            val productAreaType = getString(el, 20)
            val extId = getString(el, 21)
            // The millisecond value comes from appDate1, so it follows the same
            // date-time-then-date fallback.
            val DataGridColumnFooters = appDate1.isoDateToMillisAtMidnight()
            val appToBlockGuid = getString(el, 25)
            val DataGridFooterCell =
                getString(el, 26)
            // The model takes positional arguments; the null and the false fill two slots that
            // this query has no column for.
            lastElrinex.add(
                ElrinexHistoryModel(
                    blockId,
                    blockName,
                    blockArea,
                    productName,
                    applicationEnd,
                    appDate1,
                    productType,
                    areaGrazed,
                    forageOffered,
                    groupMobName,
                    feedingDuration,
                    notes,
                    null,
                    appGuid,
                    blockAreaType,
                    appId,
                    unit,
                    productAmount,
                    ProductRecord,
                    productAreaType,
                    extId,
                    DataGridColumnFooters,
                    false,
                    appToBlockGuid,
                    DataGridFooterCell
                )
            )
        }

        // Every model is wrapped in Result.success, so partitionResults never gets a failure from
        // this loader; an error while reading a row escapes load instead.
        val elrinexHistoryModel: ArrayList<Result<ElrinexHistoryModel>> =
            ArrayList(lastElrinex.size)
        for (item in lastElrinex) {
            elrinexHistoryModel.add(Result.success(item))
        }
        return partitionResults(elrinexHistoryModel)
    }
}
