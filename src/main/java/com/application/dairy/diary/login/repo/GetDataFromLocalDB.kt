package com.application.dairy.diary.login.repo

import io.UserAccountRepo
import com.application.dairy.diary.MainApplication
import app.melvomex.MelvomexApplication
import app.melvomex.ApplicationBlock
import app.blocks.ApplicationBlockItem
import com.application.dairy.diary.utils.AccessDateRangeData
import com.application.dairy.diary.utils.DataManagerUtil
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import cp.i_2
import cp.s_2
import dq.p_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONArray
import results.partitionResults
import app.errors.QueryException
import app.melvomex.AgriculturalProduct
import app.melvomex.ProductApplication
import app.util2.TreatmentFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cp.i_2 as SoupQuery
import cp.s_2 as SoupStore
import app.treatment2.TreatmentCalculator
import app.dose.TreatmentDose
import app.fdr.FdrBreed
import app.fdr.StructureData
import app.calendar.MonthCategory as j_2
import app.parsing.RecordPair
import app.dornera.ui.RecordingPageEntry
import app.sync3.AllTreatmentModel
import app.sync3.TreatmentQueries
import results.toQueryResult
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.melvomex.LandApplication
import com.application.dairy.diary.elrinex.model.Actions
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import app.sync3.OutcomeRecord
import app.sync3.SortComparator
import app.sync3.SortComparator3
import android.util.Log
import results.partitionResults
import app.diary.DiaryNavigationSpec
import app.dornera.ui.RecordingPageEntry.getMonthValue
import app.sync3.HoursSortKeySelector
import gs.f_2
import gs.r_2
import gs.u_2
import `is`.b_2
import app.sync3.loadFarmerFeedDockets
import app.sync3.fetchCustomAgriProducts
import app.sync3.FetchDiagnosesByGuid
import app.sync3.ElrinexHistoryBuilder3
import app.sync3.ElrinexHistoryFetcher
import app.sync3.ElrinexHistoryMerger
import app.sync3.ElrinexHistoryQuery
import app.sync3.FenmeVexQuery
import app.sync3.SalesDocumentQuery
import android.annotation.SuppressLint
import android.content.Context
import results.PartitionedResults as QueryResult
import app.sync3.loadDoseList
import app.sync3.DrugsReportsLauncher
import app.sync3.FarmDataLaunchRunner
import app.sync3.FarmUserSettingsLoader
import app.sync3.FarmsLoadCoroutine
import app.sync3.FeedDocumentsLoader
import app.sync3.FepActionsLoader
import app.sync3.FetchCustomProducts2
import app.sync3.FetchDataCoroutine
import app.sync3.fetchFirstDiagnostic
import app.sync3.FetchLastMilkingFrequency
import app.sync3.fetchPopulateTreatments
import app.sync3.FilteredDrugListLoader
import app.sync3.loadLaListEntries
import app.sync3.landApplicationLoader2
import app.sync3.latestContactUpdater
import app.sync3.loadLatestItem
import app.sync3.LoadFarmSummaryJob
import app.sync3.LoadLandReportsJob
import app.sync3.MobListQuery
import app.sync3.loadMobList
import app.sync3.fetchNestedPickList
import app.sync3.ElrinexHistoryLoader
import app.sync3.pickListFieldsTask
import app.sync3.RecentFarmIdsLoader
import app.sync3.loadReportData
import app.sync3.reportsLoader
import app.sync3.TreatmentListLauncher
import java.text.Format
import k0.a1_2
import app.errors.QueryException as e_2
import androidx.compose.runtime.MutableState
import com.fonterra.dairydiary.beta1.R
import java.io.File
import app.dornera.ui.IndividualRelationshipRecord
import app.salesforce.auth.CoroutineScopeHolder
import app.errors.QueryException as LocalStoreException
import sync.SyncSession
import com.application.dairy.diary.MainApplication.Companion.appContext
import com.application.dairy.diary.login.presentation.TodoListItem
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import com.salesforce.androidsdk.smartstore.store.SmartStore
import app.sync3.melvomexBlockIdsTask
import app.sync3.CustomProductsLoader
import app.sync3.QueryDiagnosisRecords
import app.sync3.runRedPagesLookup
import app.sync3.RepoObjectsFetcher
import app.sync3.runTreatmentDoseQuery
import app.sync3.TreatmentQueryLoader
import app.sync3.TreatmentRecordsQuery
import app.sync3.TreatmentQueries.buildTreatmentQuery
import app.treatment2.TreatmentCalculator as DosePairUtils
import app.farm.ui.ReportsModel
import java.text.DateFormat
import java.util.Date
import gs.g_2
import kotlin.jvm.internal.Ref
import app.sync3.ActionsLoader
import app.sync3.AllFarmsLoader
import app.sync3.DorneRaQueryRunner
import app.sync3.loadFarmList
import app.sync3.FarmSeasonLoader
import app.sync3.FarmVisibilityLoader
import app.sync3.FetchSalesDocumentItems
import app.sync3.LandApplicationsQuery
import app.sync3.LocalDbFetchCoroutine
import app.sync3.refreshUserSettings
import app.sync3.WeedCropNamesQuery
import com.application.dairy.diary.elrinex.model.Actions as ActionRecords
import results.splitResults
import app.util2.TreatmentFormatter as DateTimeUtil
import app.sync3.loadMelvomexProducts
import app.sync3.DorneRaLoader
import app.sync3.blockListTask
import app.sync3.BlockLoader
import app.sync3.ContentLinkLoader
import app.sync3.DrugNameListQuery
import app.sync3.FeedMobNamesQuery
import app.sync3.FetchAnimalTreatments
import app.sync3.fetchAnimalTreatments2
import app.sync3.fetchSalesDocumentItems2
import app.sync3.LandApplicationLoader
import app.sync3.LoadAnimalTreatmentsJob
import app.sync3.milkingFrequencyQuery
import app.sync3.MobNamesQuery
import app.sync3.RecordingPageEntriesLoader
import app.sync3.loadRecordingPageEntries
import app.sync3.recordingPageLoader
import app.sync3.RecordingPagesLoader
import app.sync3.RecordPageFilter
import app.sync3.RecordPageFilter2
import app.sync3.FetchSummaryPage
import app.sync3.RepoObjectsRefresh
import app.sync3.SortComparator2
import app.sync3.TreatmentOptionsLoader
import app.sync3.loadTreatmentRepo
import app.sync3.loadRecordingPageStatusCounts
import app.sync3.RefreshSyncStatusTask
import app.sync3.SalesDocumentSyncCollector
import app.sync3.SortKeyFunction
import java.time.format.DateTimeFormatter
import app.parsing.ApiRecord
import com.application.dairy.diary.dornera.models.FieldsItem
import app.livestock.LivestockIndividual
import app.settings.UserSettings
import app.parsing.RecordParser
import app.dornera.ui.SalesforceObjectType
import app.syvano.RecordingPage
import app.dornera.ui.FarmSeasonRecord
import app.dornera.ui.SalesDocument
import app.sync3.treatment
import app.invoice.InvoiceRecord



/**
 * The class is open but its members are not, so a subclass can add readers but cannot replace
 * these ones. The constructor argument is used only to build store.
 */
open class GetDataFromLocalDB(userAccountRepo: UserAccountRepo) {
    @JvmField
    val store: s_2 = MobileSyncSDKManager.getInstance().I("smartstore", userAccountRepo)

    /** The application context the loaders are built with. */
    private val context: Context = MainApplication.appContext

    fun fetchApplications(query: String): List<MelvomexApplication> {
        // Any exception from building or running the query becomes a QueryException that keeps the
        // original as its cause, so callers need to catch only that one type.
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        // Each row must itself be a JSONArray. The cast runs outside the try, so a row of another
        // kind throws ClassCastException to the caller instead of a QueryException.
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        // getJSONObject and parse both run inside runCatching. A column that is not an object, or
        // a soup the schema rejects, becomes a failed Result and the loop goes on.
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        // The kept records are cast to MelvomexApplication; a record of any other type would throw
        // ClassCastException here.
        val list = partitionResults(parsed).records.map { it.record as MelvomexApplication }
        return list
    }

    /**
     * Returns the farm's active, not locally deleted applications that any of the given
     * application-to-block rows point at, matched by Salesforce Id or by the External_GUID__c of
     * the product-application relation, within the access date ranges, ordered by date.
     */
    fun fetchAgriApplications(farmId: String,dateRanges: List<AccessDateRangeData>, blocks: List<ApplicationBlock>): List<MelvomexApplication> {
        // The blocks' product-application ids pass through p_2.T0 and are each quoted with
        // sqlLiteral, so a null id becomes the text 'null' and an embedded quote is doubled.
        val applicationIdString = p_2.T0(blocks.map { it.productApplication }).joinToString(",") { sqlLiteral(it) }
        // A block with no relation, or whose relation lookup throws, contributes an empty string,
        // which enters the GUID IN list as ''.
        val guidIds = p_2.T0(blocks.map { it.productApplicationRelation?.let {
            try {
               it["External_GUID__c"].toString()
            } catch (e: Exception) {
                ""
            }
        }.orEmpty() }).joinToString(",") { sqlLiteral(it) }

        // IFNULL tests Application_Date_Time__c and falls back to Date__c when it is null, so an
        // application dated only by day still meets the ranges. The fragment is spliced between
        // the id group and the Active test, so it has to be empty or begin with a connective such
        // as AND.
        val dateQuery =  DataManagerUtil.accessDateRangeQuery("IFNULL (" +
                "{Melvomex_Application__c:Application_Date_Time__c}, " +
                "{Melvomex_Application__c:Date__c}" +
                ") ",dateRanges)


        // The Id and GUID tests are ORed inside one pair of brackets, so the farm, date, Active
        // and deletion tests apply to both branches. A NULL __locally_deleted__ counts as not
        // deleted. SQLite sorts NULL first in ascending order, so rows without
        // Application_Date_Time__c come first.
        val query = "SELECT "+
                "{Melvomex_Application__c:_soup} "+
                " FROM {Melvomex_Application__c} WHERE " +
                "{Melvomex_Application__c:Farm__r.Aspire_ID__c} = " + sqlLiteral(farmId) +
                " AND ({Melvomex_Application__c:Id} IN ".plus("("+applicationIdString+")") +
                " OR  {Melvomex_Application__c:External_GUID__c} IN ".plus("("+guidIds+")) ") +
                " $dateQuery AND {Melvomex_Application__c:Active__c} = 'true' AND " +
                "({Melvomex_Application__c:__locally_deleted__}='false'" +
                " OR {Melvomex_Application__c:__locally_deleted__} IS NULL)" +
                " ORDER BY {Melvomex_Application__c:Application_Date_Time__c}," +
                " {Melvomex_Application__c:Date__c}"

        // Error handling is the same as in fetchApplications: a store failure becomes a
        // QueryException with the cause attached.
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        // Rows are turned into records in the same way as in fetchApplications: column 0 of each
        // row, parsed inside runCatching.
        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as MelvomexApplication }
        return list
    }

    /**
     * Empty blockID and blockGuid, the defaults, mean every active block of the farm. Example:
     * blockID "local-1" with blockGuid "g" adds "Id = 'local-1' OR External_GUID__c = 'g'", while
     * blockID "local-1" with no GUID adds nothing.
     */
    fun fetchBlocks(farmId: String, blockID: String = "",  blockGuid: String=""): List<ApplicationBlockItem> {
        // The base query keeps the farm's blocks whose Active__c is 'true' and has no
        // __locally_deleted__ test. Its trailing space lets the optional clause be appended
        // directly.
        var query = "SELECT {Block__c:_soup} FROM {Block__c} WHERE {Block__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} AND {Block__c:Active__c} = 'true' "
        // A non-empty id is matched by Id alone only when it does not contain the text "local"; an
        // id containing it can take part only through the GUID branch below.
        if (blockID.isNotEmpty() && !blockID.contains("local")) {
            query += "AND {Block__c:Id} = ${sqlLiteral(blockID)}"
        } else if(blockGuid.isNotEmpty()) {
            query += "AND ({Block__c:Id} = ${sqlLiteral(blockID)} OR {Block__c:External_GUID__c} = ${sqlLiteral(blockGuid)}) "
        }
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        // This reader uses ApplicationBlockItem.parser, while getLandApplicationModelList parses
        // the same soup with ApplicationBlockItem.DEFAULT_ARGS.
        val parser = ApplicationBlockItem.parser
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlockItem }
        return list
    }

    /**
     * Returns the farm's active blocks whose Farm_Area_Type__c is not 'Support Land'. A NULL area
     * type makes the != test unknown in SQL, so blocks with no area type are left out too. There
     * is no deletion test.
     */
    fun fetchBlocksForPH(farmId: String): List<ApplicationBlockItem> {
        val query = "SELECT {Block__c:_soup} FROM {Block__c} WHERE {Block__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} AND {Block__c:Active__c} = 'true' AND  {Block__c:Farm_Area_Type__c}!='Support Land'"
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = ApplicationBlockItem.parser
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlockItem }
        return list
    }

    /**
     * Returns every block of the farm, inactive and locally deleted ones included, since the query
     * has no Active__c or __locally_deleted__ test. getLandAppModelListOG and
     * getLandAppModelListOGVer1 match their application blocks against this list.
     */
    fun fetchBlocksForLV(farmId: String): List<ApplicationBlockItem> {
        val query = "SELECT {Block__c:_soup} FROM {Block__c} WHERE {Block__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} "
        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = ApplicationBlockItem.parser
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlockItem }
        return list
    }

    /**
     * Returns application-to-block rows that are neither marked inactive nor locally deleted,
     * either for one block (useBlock) or for the given applications. Rows for applications are
     * matched by product-application Id or by the External_GUID__c of the product-application
     * relation.
     */
    fun fetchBlockApplications(applications: List<MelvomexApplication>, block: ApplicationBlockItem? = null, useBlock:Boolean = false): List<ApplicationBlock> {
        // With useBlock the applications list is ignored, and a null block makes sqlLiteral
        // produce 'null'. Active__c != 'false' also drops rows whose Active__c is NULL, because a
        // comparison with NULL is never true in SQL.
        val query = if (useBlock) {
            "SELECT {Application_to_Block__c:_soup} FROM {Application_to_Block__c} WHERE {Application_to_Block__c:Block__c} = ${sqlLiteral(block?.recordId)} and {Application_to_Block__c:Active__c} != 'false' " +
                    "and ({Application_to_Block__c:__locally_deleted__} = 'false' OR {Application_to_Block__c:__locally_deleted__} IS NULL) "
        } else {
            // Ids and GUIDs each pass through p_2.T0 and sqlLiteral before they are joined, so
            // null values enter the lists as 'null'.
            val applicationIds = p_2.T0(applications.map { it.id }).map { sqlLiteral(it) }.joinToString(",")
            val guid = p_2.T0(applications.map { it.externalGuid }).map { sqlLiteral(it) }.joinToString(",")

            // This return leaves the whole function from inside the if-expression, so no query
            // with an empty IN list is built when the joined id text is empty.
            if (applicationIds.isEmpty()) {
                return emptyList()
            }
            "SELECT {Application_to_Block__c:_soup} FROM {Application_to_Block__c} WHERE " +
                    "(({Application_to_Block__c:Product_Application__c} IN ($applicationIds)) " +
                    "OR ({Application_to_Block__c:Product_Application__r.External_GUID__c} IN ($guid)) ) and " +
                    "{Application_to_Block__c:Active__c} != 'false' " +
                    "and ({Application_to_Block__c:__locally_deleted__} = 'false' OR {Application_to_Block__c:__locally_deleted__} IS NULL)"
        }

        val results = try {
            val querySpec = i_2(query, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        // ApplicationBlock.DEFAULT_ARGS parses every row, and the kept records are cast to
        // ApplicationBlock.
        val parser = ApplicationBlock.DEFAULT_ARGS
        // Each result row holds the soup as its first column
        val rows = JSONArray()
        for (i in 0 until results.length()) {
            rows.put((results.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until rows.length()).map { i ->
            runCatching { parser.parse(rows.getJSONObject(i)) }
        }
        val list = partitionResults(parsed).records.map { it.record as ApplicationBlock }
        return list
    }

    /**
     * Only builds SQL; getDeadAnimalsList runs it. The statement gives one row per Animal_ID__c
     * and Birth_ID__c pair, holding the latest Other_Outcome_Date__c among that animal's
     * outcome-status treatments since the computed start.
     */
    private fun fetchDeadAnimals(farmId: String, dateRanges: List<AccessDateRangeData>): String {
        // The pattern writes "+0000" as literal text. The formatter's zone is set to UTC before
        // formatting, so the written offset matches the instant.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")
        // The start is computed on an Auckland-zone calendar. Example: run in August of year Y,
        // going back a year gives August Y-1, which is not before June, so the month becomes June
        // Y-1. Run in March of Y, the extra step gives June Y-2.
        val start = Calendar.getInstance(TimeZone.getTimeZone("Pacific/Auckland"))
        start.add(Calendar.YEAR, -1)
        if (start.get(Calendar.MONTH) < Calendar.JUNE) {
            start.add(Calendar.YEAR, -1)
        }
        start.set(Calendar.MONTH, Calendar.JUNE)
        // Only the month and day are set, so the hour, minute and second stay at the current clock
        // time. The start is therefore day one of June at that time of day, minus one second.
        start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH))
        start.add(Calendar.SECOND, -1) // -1 second
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        // The bound is compared as text, so it relies on the stored start values using the same
        // yyyy-MM-dd'T'HH:mm:ss layout for lexical order to match time order.
        val treatmentStart = "(at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} >= '" + formatter.format(start.time) + "')"
        val accessDateQuery = DataManagerUtil.accessDateRangeQuery("at.{Animal_Treatment__c:Treatment_Start_Date_Time__c}",dateRanges,true)
        // getDeadAnimalsList reads the columns by position: 0 is Animal_ID__c, 1 is Birth_ID__c, 2
        // is the latest outcome date. COALESCE turns a missing Source_System__c into '' so those
        // rows pass the NOT LIKE test instead of being dropped as NULL.
        var query =
            "SELECT " +
                    "at.{Animal_Treatment__c:Animal_ID__c}, " +
                    "at.{Animal_Treatment__c:Birth_ID__c}, " +
                    "max (at.{Animal_Treatment__c:Other_Outcome_Date__c}) " +
                    "FROM {Animal_Treatment__c} at " +
                    "WHERE at.{Animal_Treatment__c:Farm__r.Aspire_ID__c} = ${sqlLiteral(farmId)} " +
                    "AND $treatmentStart $accessDateQuery" +
                    "AND at.{Animal_Treatment__c:Active__c} = 'true' AND " +
                    "(at.{Animal_Treatment__c:__locally_deleted__} = 'false' OR at.{Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                    "AND at.{Animal_Treatment__c:Status__c}  in ('Collected Dead','Culled','Buried on Farm','Other','Sold','Pet Food') " +
                    "AND  (COALESCE(at.{Animal_Treatment__c:Source_System__c}, '') NOT LIKE '%MINDA Live%' ) " +
                    "GROUP BY at.{Animal_Treatment__c:Animal_ID__c}, at.{Animal_Treatment__c:Birth_ID__c}"

        return query
    }

    /**
     * Quotes a value as a SQL string literal by doubling each single quote. Example: it's becomes
     * 'it''s'. A null value becomes 'null', the four-letter text, not SQL NULL.
     */
    private fun sqlLiteral(value: Any?): String =
        "'" + value.toString().replace("'", "''") + "'"





    /**
     * Returns the farm's active, not locally deleted Feed Application records within the access
     * date ranges and not dated after TreatmentFormatter.getCurrentDate(). The query has no ORDER
     * BY, so the records come in store order.
     */
    fun fetchFeedApplications(farm: String, listDateRanges: List<AccessDateRangeData>): List<MelvomexApplication> {

        val dateRangeQuery = DataManagerUtil.accessDateRangeQuery(
            "IFNULL ({Melvomex_Application__c:Application_Date_Time__c}, " +
                    "{Melvomex_Application__c:Date__c}) ".trimIndent(), listDateRanges
        )

        // The farm id is escaped inline by doubling quotes. Either date field being on or before
        // the current date admits a row, so a record with a later Application_Date_Time__c but an
        // earlier Date__c is still included.
        val queryOrders = "SELECT {Melvomex_Application__c:_soup} " +
                " FROM {Melvomex_Application__c} " +
                "WHERE {Melvomex_Application__c:Farm__r.Aspire_ID__c} = '" + farm.replace("'", "''") + "'  " +
                dateRangeQuery +
                " AND {Melvomex_Application__c:Active__c} = '" +
                "true" +
                "' AND ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL) "
                .trimIndent() +
                "AND ({Melvomex_Application__c:Application_Date_Time__c} <= '" + TreatmentFormatter.getCurrentDate() + "' or {Melvomex_Application__c:Date__c} <= '" + TreatmentFormatter.getCurrentDate() + "' ) "
                .trimIndent() +
                "AND {Melvomex_Application__c:RecordType.Name} = 'Feed Application' "
                .trimIndent()

        // This reader calls the store's queryPage; a failure still surfaces as QueryException.
        val result = try {
            val querySpec = SoupQuery(queryOrders, 10000)
            store.queryPage(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        // Unlike fetchApplications, getJSONObject runs outside runCatching here, so a soup column
        // that is not a JSON object throws out of the method; only parser failures are captured.
        val parsed = ArrayList<Result<*>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        // Here the kept entries are read through value rather than record before the cast to
        // MelvomexApplication.
        return partitionResults(parsed).records.map { it.value as MelvomexApplication }
    }

    /**
     * Same filters as fetchFeedApplications, but excluding the Feed Application and Miscellaneous
     * Agricultural Application record types. A NULL RecordType.Name fails both != tests, so
     * untyped records are left out as well.
     */
    fun fetchNonFeedApplications(farm: String, listDateRanges: List<AccessDateRangeData>): List<MelvomexApplication> {

        val dateRangeQuery = DataManagerUtil.accessDateRangeQuery(
            "IFNULL ({Melvomex_Application__c:Application_Date_Time__c}, " +
                    "{Melvomex_Application__c:Date__c}) ".trimIndent(), listDateRanges
        )

        // The second selected column, the IFNULL date, comes back in each row, but only element 0
        // is parsed.
        val queryOrders = "SELECT {Melvomex_Application__c:_soup} " +
                ", IFNULL({Melvomex_Application__c:Application_Date_Time__c},{Melvomex_Application__c:Date__c}) FROM {Melvomex_Application__c} " +
                "WHERE {Melvomex_Application__c:Farm__r.Aspire_ID__c} = '" + farm.replace("'", "''") + "'  " +
                dateRangeQuery +
                " AND {Melvomex_Application__c:Active__c} = '" +
                "true" +
                "' AND ({Melvomex_Application__c:__locally_deleted__}='false' OR {Melvomex_Application__c:__locally_deleted__} IS NULL) "
                    .trimIndent() +
                "AND ({Melvomex_Application__c:Application_Date_Time__c} <= '" + TreatmentFormatter.getCurrentDate() + "' or {Melvomex_Application__c:Date__c} <= '" + TreatmentFormatter.getCurrentDate() + "' ) "
                    .trimIndent() +
                "AND {Melvomex_Application__c:RecordType.Name} != '" + "Miscellaneous Agricultural Application' " + "AND {Melvomex_Application__c:RecordType.Name} != '" + "Feed Application' "
                    .trimIndent()

        val result = try {
            val querySpec = SoupQuery(queryOrders, 10000)
            store.queryPage(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = MelvomexApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        val parsed = ArrayList<Result<*>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        return partitionResults(parsed).records.map { it.value as MelvomexApplication }
    }

    /**
     * Returns the product applications of the given applications, matched by
     * Agricultural_Application__c Id or by the application's External_GUID__c through the
     * relation, excluding locally deleted ones. There is no Active__c test.
     */
    fun fetchProductApplication(App : List<MelvomexApplication>): List<ProductApplication> {
        // Ids and GUIDs are de-duplicated first. A null entry is written as 'null', because the
        // safe call yields null inside the string template.
        val orderIds = App.map { it.id }.distinct()
        val formattedOrderIds = orderIds
            .map { "'${it?.replace("'", "''")}'" }
            .joinToString(",")

        val orderExternalGuid = App.map { it.externalGuid }.distinct()
        val formattedOrderExternalGuid = orderExternalGuid
            .map { "'${it?.replace("'", "''")}'" }
            .joinToString(",")

        // orderIds comes from distinct over App, so it is empty only when App is empty; the GUID
        // list is never checked on its own.
        if (orderIds.isEmpty()) {
            return emptyList()
        }

        // Both IN lists sit inside one bracket, so the deletion test applies to either kind of
        // match.
        val queryOrders =
            "SELECT {Product_Application__c:_soup} FROM {Product_Application__c} " +
                    "WHERE ( {Product_Application__c:Agricultural_Application__c} IN (" +
                    formattedOrderIds + ") "+
                    "or {Product_Application__c:Agricultural_Application__r.External_GUID__c} IN ("+ formattedOrderExternalGuid + ")) AND " +
                    "({Product_Application__c:__locally_deleted__} = 'false' OR {Product_Application__c:__locally_deleted__} IS NULL)"

        val result = try {
            store.queryPage(SoupQuery(queryOrders, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = ProductApplication.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        val parsed = ArrayList<Result<*>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        return partitionResults(parsed).records.map { it.value as ProductApplication }
    }

    /**
     * Returns the agricultural products referenced by the given product applications, by Id or by
     * the External_GUID__c of the product relation, optionally narrowed by extra SQL.
     */
    fun fetchProducts(
        productApp : List<ProductApplication>,
        queryToSearch: String? = ""
    ): List<AgriculturalProduct> {

        // Product ids are de-duplicated, and a null id is quoted as 'null'.
        val productIds = productApp.map { it.agriculturalProduct }.distinct()
        val formattedProductIds = productIds
            .map { "'${it?.replace("'", "''")}'" }
            .joinToString(",")

        // Each GUID is read from agriculturalProductR. A missing relation, or a lookup that
        // throws, yields "", and distinct leaves a single such empty value, which enters the IN
        // list as ''.
        val productExternalGuid = productApp.map { productApplication ->
            val productJson = productApplication.agriculturalProductR
            val parsed = if (productJson != null) {
                try {
                    "${productJson["External_GUID__c"]}"
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
            parsed

        }.distinct()

        val formattedAgriculturalProductExternalGuid = productExternalGuid
            .map { "'${it.replace("'", "''")}'" }
            .joinToString(",")

        // With no queryToSearch only the Id/GUID test applies. Otherwise queryToSearch is appended
        // verbatim after the closing bracket, so it has to be a complete continuation such as "
        // AND ..." or an ORDER BY clause; getLandAppModelListOG passes its subType here.
        val queryProducts = if (queryToSearch.isNullOrEmpty()) {
            "SELECT {Agricultural_Product__c:_soup} FROM {Agricultural_Product__c} " +
                    "WHERE  ({Agricultural_Product__c:Id} IN (" + formattedProductIds + ") " +
                    "OR  {Agricultural_Product__c:External_GUID__c} IN (" + formattedAgriculturalProductExternalGuid + ")" +
                    ") "
        } else {
            val querySQl = StringBuilder()
            querySQl.append("SELECT {Agricultural_Product__c:_soup} FROM {Agricultural_Product__c} " +
                    "WHERE  ({Agricultural_Product__c:Id} IN (" + formattedProductIds + ") " +
                    "OR  {Agricultural_Product__c:External_GUID__c} IN (" + formattedAgriculturalProductExternalGuid + ")" +
                    ") ").append(queryToSearch)
            querySQl.toString()
        }

        val result = try {
            store.queryPage(SoupQuery(queryProducts, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e
            )
        }

        val parser = AgriculturalProduct.DEFAULT_SCHEMA
        // Each result row holds the soup as its first column
        val soups = JSONArray()
        for (index in 0 until result.length()) {
            soups.put((result.get(index) as JSONArray).get(0))
        }
        val parsed = ArrayList<Result<*>>()
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            parsed.add(runCatching { parser.parse(jsonObject) })
        }
        // The kept records are cast to AgriculturalProduct. Neither query has ORDER BY, so the
        // order is the store's.
        return partitionResults(parsed).records.map { it.value as AgriculturalProduct }

    }

    /**
     * The farm's treatment records of animals that died (a date of death set), of the record type
     * given, last changed within the dates, as treatment models (each row's record is the treatment);
     * with searchName only the active ones whose fieldName field holds the text fieldName.
     */
    private suspend fun filterDeadAnimals(
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        farmGuid: String,
        recordTypeDeveloperName: String,
        fieldName: String,
        searchName: Boolean,
        listDateRanges: List<AccessDateRangeData>,
        completed:Boolean = false,
        singleRecord: Boolean = false
    ) = withContext(ioDispatcher) {

        // The date ranges are tested against the last change, LastModifiedDate, or CreatedDate
        // when that is null.
        val dateRangeQuery = DataManagerUtil.accessDateRangeQuery(" IFNULL ({Treatment_Record__c:LastModifiedDate}, {Treatment_Record__c:CreatedDate}) ".trimIndent(),listDateRanges)

        // This query compares the farm's Current_Aspire_GUID__c, where the other readers use
        // Aspire_ID__c. Date_Of_Death__c must be neither '' nor NULL, and the record-type name is
        // quote-escaped.
        val query =
            "SELECT {Treatment_Record__c:_soup}  FROM {Treatment_Record__c}  WHERE {Treatment_Record__c:Farm__r.Current_Aspire_GUID__c} = '${farmGuid.replace("'", "''")}' " +
                    "AND {Treatment_Record__c:Date_Of_Death__c} != '' " +
                    "AND {Treatment_Record__c:RecordType.DeveloperName} = '" + recordTypeDeveloperName.replace("'", "''") +
                    "'" + dateRangeQuery + " AND {Treatment_Record__c:Date_Of_Death__c} IS NOT NULL " +
                    "AND ({Treatment_Record__c:__locally_deleted__}='false' OR {Treatment_Record__c:__locally_deleted__} IS NULL) "

        val queryString = buildString {
            append(query)

            if (searchName) {
                append(
                    "AND {Treatment_Record__c:$fieldName} LIKE '%$fieldName%' AND " +
                            "{Treatment_Record__c:Active__c} = 'true' "
                )
            }
        }

        // The store call here is not wrapped in a try, so a failure propagates with its own
        // exception type instead of QueryException.
        val querySpec = SoupQuery(queryString, 10000)
        // asTreatmentRows yields one-column rows, so getAllTreatmentsFromQuery finds no dose or
        // diagnosis columns. It builds no diagnosis models and returns only the treatments whose
        // diagnosis field is empty, each with an empty dose list.
        getAllTreatmentsFromQuery(asTreatmentRows(store.queryPage(querySpec, 0)))
    }

    /**
     * Rows of Treatment_Record__c elements read as the animal treatments they record: the treatment
     * parser takes an Animal_Treatment__c element, so each copy is typed as one.
     */
    private fun asTreatmentRows(rows: JSONArray): JSONArray {
        val treatments = JSONArray()
        for (i in 0 until rows.length()) {
            // The element is copied through its string form, so the type change below does not
            // alter the row the store returned.
            val element = org.json.JSONObject((rows.get(i) as JSONArray).getJSONObject(0).toString())
            // An element without attributes gets a new object. An existing attributes object keeps
            // its other keys, and only its type is replaced.
            element.put("attributes", (element.optJSONObject("attributes") ?: org.json.JSONObject()).put("type", "Animal_Treatment__c"))
            // Each copy is wrapped in a one-element row so that it sits at index 0, as in a store
            // row.
            treatments.put(JSONArray().put(element))
        }
        return treatments
    }



    /**
     * Builds the animal counts of one recording-page category for a month. An entry with unit
     * "Used" gives the structure count, and every other entry becomes an FdrBreed with its count.
     * The last StructureData field tells whether the month from dbCurrentMonth.q(-1L) was read:
     * null when that was not tried, true when it was tried and some breed has a count, false when
     * it was tried and no breed has one.
     */
    fun getAnimalData(dbCurrentMonth: j_2, category: String, fdrDataList: MutableList<RecordingPageEntry>): StructureData {
        var tempItemCurrentMonthId = dbCurrentMonth
        val tempItemsDataList: MutableList<RecordingPageEntry> = mutableListOf()
        // Only entries of the given category take part; fdrDataList itself is not changed.
        fdrDataList.forEach { entry ->
            if (entry.fdrCategory == category) tempItemsDataList.add(entry)
        }
        var structureNoOfAnimalInd: Int? = null
        val fdrBreedList: MutableList<FdrBreed> = mutableListOf()
        // Outside June the previous month is used when the current one has no usable counts
        var dynamicTempItem = dbCurrentMonth.let {
            // In June the month is never switched: dynamicTempItem stays null and all counts come
            // from dbCurrentMonth.
            if (it == j_2.JUNE) null else {
                val filterNullNoOfAnimals =
                    tempItemsDataList.filter { entry -> RecordingPageEntry.getMonthValue(dbCurrentMonth, entry) != null }
                // && binds tighter than ||, so this is true when entries exist and none has a
                // value for the month, or when exactly one has a value and its unit is "Used".
                // Example: Used=40, Friesian=null, Jersey=null gives a single value, a Used one,
                // so the flag is true.
                if (tempItemsDataList.isNotEmpty() && filterNullNoOfAnimals.isEmpty() || (filterNullNoOfAnimals.size == 1 && filterNullNoOfAnimals.first().fdrUnit == "Used")) true else null
            }
        }
        // When the flag is true, breed counts are read from dbCurrentMonth.q(-1L); otherwise they
        // are read from dbCurrentMonth.
        dbCurrentMonth.let {
            tempItemCurrentMonthId =
                if (dynamicTempItem == true) it.q(-1L) else it
        }

        // "Used" entries carry the structure count, all others are breeds
        tempItemsDataList.forEach { entry ->
            if (entry.fdrUnit == "Used") {
                // The structure count always uses dbCurrentMonth, even when the breed counts
                // switch month. With several Used entries, the last one wins.
                structureNoOfAnimalInd = RecordingPageEntry.getMonthValue(dbCurrentMonth, entry)
                // return@forEach ends only this entry, so a Used entry never also becomes a breed.
                return@forEach
            }

            var predominantBreed = entry.fdrPredominantBreed ?: ""
            // Two breed codes are turned into display names. Any other value, including "" for a
            // missing breed, passes through unchanged.
            if (predominantBreed == "FxA_Cross") {
                predominantBreed = "Friesian Ayrshire Cross"
            } else if (predominantBreed == "FxJ_Cross") {
                predominantBreed = "Friesian Jersey Cross"
            }
            var breed = FdrBreed(
                entry.recordId,
                predominantBreed,
                null,
                null,
                entry.entryId ?: ""
            )
            // Only the "Other" breed carries a free-text description, taken from
            // fdrPredominantBreedOther.
            if (predominantBreed == "Other")
                breed = FdrBreed(
                    breed.id,
                    breed.breed,
                    entry.fdrPredominantBreedOther,
                    null,
                    entry.entryId ?: ""
                )
            // Breed counts use tempItemCurrentMonthId, which is the switched month when the flag
            // is true. A null count is kept as null.
            val noOfAnimals = RecordingPageEntry.getMonthValue(tempItemCurrentMonthId, entry)
            try {
                breed = FdrBreed(
                    breed.id,
                    breed.breed,
                    breed.otherDesc,
                    noOfAnimals,
                    entry.entryId ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            fdrBreedList.add(breed)
        }

        // If the switch was tried and every breed count is still null, the flag becomes false.
        // With no breeds at all it stays true.
        if (dynamicTempItem != null && fdrBreedList.isNotEmpty() && fdrBreedList.all { it.noOfAnimals == null })
            dynamicTempItem = false

        // The duration, dairy-time and feeding-time slots are null here; getStructuresData fills
        // those and leaves the breed list empty.
        return StructureData(
            null,
            null,
            null,
            structureNoOfAnimalInd,
            fdrBreedList,
            dynamicTempItem
        )
    }


    /**
     * Turns joined treatment rows into AllTreatmentModel groups. There is one group per distinct
     * diagnosis, holding each of its distinct treatments paired with that treatment's doses,
     * followed by one group per distinct treatment that has no diagnosis.
     */
    private fun getAllTreatmentsFromQuery(array: JSONArray): List<AllTreatmentModel> {
        val atJsonArray = JSONArray()
        val diagnosisJsonArray = JSONArray()
        val doseJsonArray = JSONArray()

        // Each row holds the treatment at 0, its dose at 1 and its diagnosis at 2
        for (i in 0 until array.length()) {
            (array[i] as JSONArray).let { atJsonArray.put(it[0]) }
            // JSONArray.isNull is also true when the index is past the end, so rows shorter than
            // three columns simply contribute no diagnosis or dose.
            if (!(array[i] as JSONArray).isNull(2))
                (array[i] as JSONArray).let { diagnosisJsonArray.put(it[2]) }
            if (!(array[i] as JSONArray).isNull(1))
                (array[i] as JSONArray).let { doseJsonArray.put(it[1]) }
        }

        // Three parsers are used, for treatments, diagnoses and doses. Every parse is wrapped in
        // runCatching and collected through toQueryResult, so one bad element does not end the
        // loop.
        val treatmentObject = (DorneRa.apiVersion)
        val diagnosisObject = (DiagnosisRecord.DIAGNOSIS_TYPE)
        val doseObject = (TreatmentDose.DEFAULT_CONFIG)
        val allTreatmentList: MutableList<AllTreatmentModel> = mutableListOf()

        val atResults = mutableListOf<Result<RecordPair>>()
        for (i in 0 until atJsonArray.length()) {
            val jsonObject = atJsonArray.getJSONObject(i)
            atResults.add(runCatching { treatmentObject.parse(jsonObject) })
        }
        val atRecordList = atResults.toQueryResult()

        val diagnosisResults = mutableListOf<Result<RecordPair>>()
        for (i in 0 until diagnosisJsonArray.length()) {
            val jsonObject = diagnosisJsonArray.getJSONObject(i)
            diagnosisResults.add(runCatching { diagnosisObject.parse(jsonObject) })
        }
        val diagnosisRecordList = diagnosisResults.toQueryResult()

        val doseResults = mutableListOf<Result<RecordPair>>()
        for (i in 0 until doseJsonArray.length()) {
            val jsonObject = doseJsonArray.getJSONObject(i)
            doseResults.add(runCatching { doseObject.parse(jsonObject) })
        }
        val doseRecordList = doseResults.toQueryResult()

        val completeDiagnosisRecordList = diagnosisRecordList.items
        // A diagnosis joined to several rows appears once per row, and distinctBy on externalGuid
        // keeps its first copy. Diagnoses with a null GUID all collapse into one.
        val uniqueDiagnosisRecordList =
            completeDiagnosisRecordList.distinctBy { (it.record as DiagnosisRecord).externalGuid }
        val completeAtRecordList = atRecordList.items
        val completeDoseList = doseRecordList.items

        // Each remaining diagnosis yields a model even when no treatment points to it, and in that
        // case atDosePair is empty.
        uniqueDiagnosisRecordList.forEachIndexed { _, item ->
            val filterAtListWithDiag =
                completeAtRecordList.filter { (it.record as DorneRa).parentGuid == (item.record as DiagnosisRecord).externalGuid }
            // A treatment repeats once per joined dose row, so it is kept once by externalGuid.
            // Treatments are tied to a diagnosis only through a parentGuid equal to the diagnosis
            // GUID.
            val uniqueAtList = filterAtListWithDiag.distinctBy { (it.record as DorneRa).externalGuid }

            val pairedDataModel: MutableList<Pair<RecordPair, List<TreatmentDose>>> = mutableListOf()
            // A dose belongs to a treatment when its parentGuid is the treatment's externalGuid or
            // its treatmentId is the treatment's recordId, so either link is enough.
            uniqueAtList.forEach { at ->
                val filterList = completeDoseList.filter { doseRecord -> (doseRecord.record as TreatmentDose).let { it.parentGuid ==
                            (at.record as DorneRa).externalGuid || it.treatmentId == (at.record as DorneRa).recordId } }
                val dataMapList: ArrayList<TreatmentDose> = ArrayList()
                (filterList).forEach { doseRecord ->
                    dataMapList.add(
                        doseRecord.record as TreatmentDose,
                    )
                }
                pairedDataModel.add(Pair(at, dataMapList))
            }
            allTreatmentList.add(
                AllTreatmentModel(
                    diagnostics = item,
                    atDosePair = pairedDataModel
                )
            )
        }

        // Treatments without a diagnosis are listed one by one
        val atRecordListWithoutDiag = mutableListOf<RecordPair>()
        // A treatment with an empty diagnosis field joins this second group even if its parentGuid
        // matched a diagnosis above, so it can appear twice. A treatment whose diagnosis field is
        // set but matches no diagnosis GUID appears in neither group.
        for (rp in completeAtRecordList) {
            val anm = rp.record as DorneRa
            if (anm.diagnosis.isNullOrEmpty()) {
                atRecordListWithoutDiag.add(rp)
            }
        }
        // Diagnosis-free treatments are also kept once per externalGuid, and each gets a model of
        // its own.
        val uniqueAtListWithoutDiag =
            atRecordListWithoutDiag.distinctBy { (it.record as DorneRa).externalGuid }

        uniqueAtListWithoutDiag.forEachIndexed { _, rpm ->
            val pairedDataModel: MutableList<Pair<RecordPair, List<TreatmentDose>>> = mutableListOf()
            val filterList = completeDoseList.filter { (it.record as TreatmentDose).let { dose -> dose.parentGuid ==
                        (rpm.record as DorneRa).externalGuid || dose.treatmentId == (rpm.record as DorneRa).recordId } }
            val dataMapList = filterList.map { it.record as TreatmentDose }
            pairedDataModel.add(
                Pair(
                    rpm,
                    dataMapList
                )
            )
            allTreatmentList.add(
                AllTreatmentModel(
                    diagnostics = null,
                    atDosePair = pairedDataModel
                )
            )
        }
        // Diagnosis models come first, in the order of first appearance in the rows, then the
        // diagnosis-free treatments in the same kind of order.
        return allTreatmentList

    }


    /**
     * Builds treatment groups for the animal report. Rows come from buildTreatmentQuery plus a
     * start-date bound, and must have an animal or birth id, no sick outcome other than 'Treatment
     * Added', no outcome status and a drug name. Each group is given lastDoseTime, optionally
     * estimatedRtvDate, and optionally a treatment count.
     */
    @Throws(QueryException::class)
    fun getAnimalReportsList(
        queryType: String,
        fromDate: String,
        endDate: String,
        isBetweenDates: Boolean,
        dynamicDateRangeList: List<AccessDateRangeData>,
        mainTreatmentCount: Boolean,
        withReturnEst: Boolean = false

    ): List<AllTreatmentModel> {
            val query =
                TreatmentQueries.buildTreatmentQuery(
                    queryType,
                    dynamicDateRangeList
                )

            // fromDate and endDate must be yyyy-MM-dd. They are parsed in the device's zone and
            // written in UTC with the literal +0000 suffix.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")
            var antigen = formatter.parse(fromDate)
            val cal = Calendar.getInstance()
            format.timeZone = TimeZone.getTimeZone("UTC")
            cal.time = antigen
            val asandFormatted: String = format.format(cal.time)
            // The end bound is one second before the start of endDate, so endDate itself is
            // excluded. Example: endDate D gives local midnight at the start of D minus one
            // second, written in UTC.
            antigen = formatter.parse(endDate)
            cal.time = antigen
            cal.add(Calendar.SECOND, -1)
            val asandFormatted2: String = format.format(cal.time)
            // Without isBetweenDates only the lower bound goes into the SQL, but endDate is still
            // parsed above, so it must be a valid date too.
            val formatted1 =
                if (isBetweenDates) "AND (at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} BETWEEN '$asandFormatted' and '$asandFormatted2') "
                else "AND (at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} >= '$asandFormatted') "
            // Rows are ordered by Birth_ID ascending, then by Animal_ID + 0, which SQLite
            // evaluates numerically so "10" follows "9", and then newest start first.
            val atQuery10 =
                query + formatted1 +
                        "AND ({Animal_Treatment__c:Animal_ID__c} IS NOT NULL OR {Animal_Treatment__c:Birth_ID__c} IS NOT NULL) AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) AND {Animal_Treatment__c:Status__c} not in ('Collected Dead','Culled','Buried on Farm','Other','Sold','Pet Food') AND (at.{Animal_Treatment__c:Drug_Name_DD_App__c} IS NOT NULL OR at.{Animal_Treatment__c:Drug_Name__c} IS NOT NULL) ORDER BY at.{Animal_Treatment__c:Birth_ID__c} ASC, at.{Animal_Treatment__c:Animal_ID__c}+ 0 ASC, at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} DESC"

            val array = try {
                store.q(i_2(atQuery10, 10000), 0)

            } catch (e: Exception) {
                throw QueryException(
                    "Failed to refresh the repo objects list. The objects list may " +
                            "be out of date with SmartStore.", e
                )
            }
            // sortDorneRa holds one model per diagnosis followed by the diagnosis-free treatments.
            // Each model is updated in place below and then added to the result.
            val sortDorneRa = getAllTreatmentsFromQuery(array)
            val treatmentList: MutableList<AllTreatmentModel> = mutableListOf()

            sortDorneRa.forEach {
                // treatmentRecords holds the model's treatments in pair order; index 0 supplies
                // the status and the last treatment time.
                val treatmentRecords = it.atDosePair.map { pair -> pair.first }
                val dorneraPair = TreatmentCalculator.buildDorneRaPairs(treatmentRecords)
                var doseEndDate = ""
                val allTreatmentObject = it.diagnostics

                // The estimate takes the first treatment's stored return-to-VAT time when it is
                // non-empty. Otherwise estimateRtvDateForUi gets the last pair from
                // buildDorneRaPairs and the diagnosis record, which may be null.
                if (withReturnEst) {
                    val tempreturnToVAtDate =
                        (it.atDosePair.first().first.record as DorneRa).estimatedReturnToVat ?: ""
                    val returnToVatMillis = TreatmentFormatter.parseIsoDateTimeMillis(tempreturnToVAtDate)
                    if (!(it.atDosePair.first().first.record as DorneRa).estimatedReturnToVat.isNullOrEmpty()) {
                        it.estimatedRtvDate = returnToVatMillis
                    } else {
                        it.estimatedRtvDate =
                            TreatmentCalculator.treatmentHelper.estimateRtvDateForUi(
                                dorneraPair.last(),
                                allTreatmentObject?.record as DiagnosisRecord?
                            )
                    }
                }

                // A status beginning with "Treating" always takes the computed diagnostics date;
                // every other status prefers the stored last treatment time.
                if ((treatmentRecords[0].record as DorneRa).status.orEmpty().startsWith("Treating")) {
                    it.lastDoseTime =
                        TreatmentCalculator.treatmentHelper.computeDiagnosticsDate(
                            dorneraPair.last(),
                            com.bumptech.glide.e_2.X(allTreatmentObject)
                        )
                } else {
                    // lastTreatmentDateTime!! throws when the value is null, and the catch turns
                    // that, like any failed format or parse, into 0L.
                    val lastTreatmentDate: Long = try {
                        doseEndDate = TreatmentFormatter.formatIsoDateWithDay(
                            (treatmentRecords[0].record as DorneRa).lastTreatmentDateTime!!
                        )
                        TreatmentFormatter.parseIsoDateTimeMillis(
                            (treatmentRecords[0].record as DorneRa).lastTreatmentDateTime!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                    // doseEndDate is non-empty only when formatting succeeded. An empty value
                    // means there is no usable stored time, so the computed date is used instead.
                    it.lastDoseTime =
                        if (doseEndDate.isNotEmpty()) lastTreatmentDate
                        else TreatmentCalculator.treatmentHelper.computeDiagnosticsDate(
                            dorneraPair.last(),
                            com.bumptech.glide.e_2.X(allTreatmentObject)
                        )
                    // treatmentCount is filled only for groups that are not Treating, and only
                    // when mainTreatmentCount is set.
                    if (mainTreatmentCount)
                        it.treatmentCount = treatmentRecords.size
                }
                treatmentList.add(it)

            }
            // The list keeps the order of sortDorneRa and shares its model objects.
            return treatmentList
    }



    /**
     * Splits finished treatment groups into those whose completion day is today or later ("First")
     * and those that ended earlier ("Second"), and sorts each list according to userType.
     */
    private fun getCompletedList(
        list: List<AllTreatmentModel>,
        userType: String
    ): Map<String, List<AllTreatmentModel>> {
        val completedList = mutableListOf<AllTreatmentModel>()
        val yesterdayTreatedList = mutableListOf<AllTreatmentModel>()
        list.forEach { item ->

            val treatmentPairsRaw = item.atDosePair.map { pair -> pair.first }

            // The pairs come from the group's treatment records. When there are none, lastDoseTime
            // stays 0, the epoch, which puts the group in the earlier list.
            val treatmentPairs = TreatmentCalculator.buildDorneRaPairs(treatmentPairsRaw)

            var lastDoseTime = 0L
            // Uses the stored last treatment time of the first treatment; a null value, through
            // !!, or an unreadable string gives 0.
            val lastDoseTimeStamp = try {
                TreatmentFormatter.parseIsoDateTimeMillis(
                    (treatmentPairsRaw.first().record as DorneRa).lastTreatmentDateTime!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

            // Any exception in this item's processing is caught, and the item then joins neither
            // list.
            try {
                if (treatmentPairs.isNotEmpty()) {
                    // A positive stored time goes to resolveCompletionDate with the first pair.
                    // Otherwise the completion date is estimated from the first pair and the
                    // diagnosis.
                    lastDoseTime = if (lastDoseTimeStamp > 0) {
                        TreatmentCalculator.resolveCompletionDate(
                            treatmentPairs.first(),
                            lastDoseTimeStamp,
                            item.diagnostics?.record as DiagnosisRecord?
                        )
                    } else {
                        TreatmentCalculator.treatmentHelper.estimateCompletionDate(
                            treatmentPairs.first(),
                            item.diagnostics?.record as DiagnosisRecord?
                        )
                    }
                }

                val now = Calendar.getInstance().timeInMillis

                // Both instants are turned into calendar dates in the device's default zone, so
                // the split goes by local day, not by a 24-hour distance.
                val todayLocalDate: LocalDate =
                    Instant.ofEpochMilli(now).atZone(ZoneId.of(TimeZone.getDefault().id))
                        .toLocalDate()

                val lastDoseLocalDate: LocalDate =
                    Instant.ofEpochMilli(lastDoseTime).atZone(ZoneId.of(TimeZone.getDefault().id))
                        .toLocalDate()
                val last = try {
                    lastDoseLocalDate.isBefore(todayLocalDate)
                } catch (e: Exception) {
                    false
                }

                // Treatments completed before today go to the second list.
                if (last) {

                    // New models are built with doseStatus 0 and the computed lastDoseTime; the
                    // source item is not changed.
                    yesterdayTreatedList.add(
                        AllTreatmentModel(
                            item.diagnostics,
                            item.atDosePair,
                            0,
                            lastDoseTime
                        )
                    )
                } else {

                    completedList.add(
                        AllTreatmentModel(
                            item.diagnostics,
                            item.atDosePair,
                            0,
                            lastDoseTime
                        )
                    )
                }
            } catch (e: Exception) {
                wn.a_2.b().a(Exception(e), null, null)
                e.printStackTrace()
            }
        }
        val firstCompleteDates: List<AllTreatmentModel>
        val secondCompleteDates: List<AllTreatmentModel>

        // For "General" the lists are sorted with SortComparator3, seeded with a descending
        // lastDoseTime comparator. Every other userType sorts by plain keys.
        if (userType == "General") {
            firstCompleteDates = completedList.sortedWith(
                SortComparator3(
                    compareByDescending<AllTreatmentModel> { it.lastDoseTime }, this,
                    0
                ).thenByDescending {
                    // These tie-breakers fall back to 0 when the first pair has no dose or the
                    // value cannot be read, so such groups sort together.
                    try {
                        TreatmentFormatter.parseIsoDateTimeMillis(it.atDosePair.first().second.first().dateAdministered)
                    } catch (e: Exception) {
                        0L
                    }
                }.thenByDescending {
                    // Animal ids are compared as numbers; a non-numeric id such as "A12" counts as
                    // 0.0.
                    try {
                        (it.atDosePair.first().first.record as DorneRa).animalId.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                }
                    .thenByDescending {
                        // A null result from CommonUsed.parseDose also counts as 0.0.
                        try {
                            val dArr = it.atDosePair.first().first.record as DorneRa
                            com.application.dairy.diary.utils.CommonUsed.parseDose(dArr.amountPerDose) ?: 0.0
                        } catch (e: Exception) {
                            0.0
                        }
                    }
            ).toList()
            // The earlier list's second key repeats lastDoseTime, so after SortComparator3 the
            // next effective tie-breaker is the animal number.
            secondCompleteDates = yesterdayTreatedList.sortedWith(
                SortComparator3(
                    compareByDescending<AllTreatmentModel> { it.lastDoseTime }, this,
                    1
                ).thenByDescending {
                    it.lastDoseTime
                }.thenByDescending {
                    try {
                        (it.atDosePair.first().first.record as DorneRa).animalId.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                }.thenByDescending {
                    try {
                        val dArr = it.atDosePair.first().first.record as DorneRa
                        com.application.dairy.diary.utils.CommonUsed.parseDose(dArr.amountPerDose) ?: 0.0
                    } catch (e: Exception) {
                        0.0
                    }
                }
            ).toList()
        } else {
            // For other userTypes, today's and later completions ascend by lastDoseTime and
            // earlier ones descend. Both then sort by animal number and disease condition, and
            // compareBy puts a null disease condition first.
            firstCompleteDates = completedList.sortedWith(
                compareBy<AllTreatmentModel> { it.lastDoseTime }.thenComparing(
                    compareBy<AllTreatmentModel>(
                        {
                            try {   // animal number
                                (it.atDosePair.first().first.record as DorneRa).animalId.toDouble()
                            } catch (e: Exception) {
                                0.0
                            }
                        },
                        { (it.diagnostics?.record as DiagnosisRecord?)?.diseaseCondition }
                    )
                )
            ).toList()
            secondCompleteDates = yesterdayTreatedList.sortedWith(
                compareByDescending<AllTreatmentModel> { it.lastDoseTime }.thenComparing(
                    compareBy<AllTreatmentModel>(
                        {
                            try {   // animal number
                                (it.atDosePair.first().first.record as DorneRa).animalId.toDouble()
                            } catch (e: Exception) {
                                0.0
                            }
                        },
                        { (it.diagnostics?.record as DiagnosisRecord?)?.diseaseCondition }
                    )
                )
            ).toList()
        }
        // The map's keys are "First" (today or later) and "Second" (before today), and the map
        // itself is mutable.
        return mutableMapOf(
            "First" to firstCompleteDates,
            "Second" to secondCompleteDates
        )
    }


    /**
     * Runs the SQL from fetchDeadAnimals and returns one OutcomeRecord per result row, in store
     * order.
     */
    @Throws(QueryException::class)
    fun getDeadAnimalsList(
        farmIds: String,
        accessDateRange: List<AccessDateRangeData>
    ): List<OutcomeRecord> {
        val deadAnimalsQuery = fetchDeadAnimals(farmIds, accessDateRange)
        val jsonArray = try {
            store.q(i_2(deadAnimalsQuery, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may " +
                        "be out of date with SmartStore.", e
            )
        }
        val deadAnimals = mutableListOf<OutcomeRecord>()
        for (index in 0 until jsonArray.length()) {
            // A null column becomes "" rather than the text "null".
            val animalId = if (!(jsonArray.get(index) as JSONArray).isNull(0)) {
                (jsonArray.get(index) as JSONArray).get(0).toString()
            } else {
                ""
            }
            // farmId here holds column 1, the Birth_ID__c value.
            val farmId = if (!(jsonArray.get(index) as JSONArray).isNull(1)) {
                (jsonArray.get(index) as JSONArray).get(1).toString()
            } else {
                ""
            }
            val deadDate = if (!(jsonArray.get(index) as JSONArray).isNull(2)) {
                (jsonArray.get(index) as JSONArray).get(2).toString()
            } else {
                ""
            }

            // The animal id is preferred. Rows with no Animal_ID__c are identified by their
            // Birth_ID__c, and a row with neither gets "".
            val deadAnimalId = if (animalId.isEmpty()) farmId else animalId
            deadAnimals.add(OutcomeRecord(deadAnimalId, deadDate))
        }
        return deadAnimals
    }


    /**
     * Builds the title for FEP items. Examples: one action with actionGmp gives "FEP Action to
     * Complete"; three actions, none with actionGmp, give "FEP Recommendations to Complete",
     * because replace also turns "Actions" into "Recommendations". An empty list gives "FEP
     * Recommendation to Complete".
     */
    private fun getFepActionName(actions: List<Actions>): String {
        var fepActionName = "FEP Action to Complete"
        if (actions.size > 1) fepActionName = "FEP Actions to Complete"
        val actions1 = actions.filter { !it.actionGmp.isNullOrEmpty() }
        if (actions1.isEmpty()) {
            fepActionName = fepActionName.replace("Action", "Recommendation")
        }
        return fepActionName
    }

    /**
     * Builds land-application models from a full smart-SQL application query: each application
     * with its (product application, product) pairs and its (application block, block) pairs.
     * subType goes to fetchProducts as extra SQL, and userType is used as the farm id for
     * fetchBlocksForLV.
     */
    private fun getLandAppModelListOG(
        filterType: String,
        subType: String,
        userType: String
    ): ArrayList<LandApplication> {
        // The reads run in this order because each list feeds the next query's IN lists;
        // fetchBlocksForLV does not depend on the others.
        val applications = fetchApplications(filterType)
        val applicationBlocks = fetchBlockApplications(applications)
        val productApplications = fetchProductApplication(applications)
        val products = fetchProducts(productApplications, subType)
        val landAppBlocks = fetchBlocksForLV(userType)
        val landAppModalList = ArrayList<LandApplication>()

        // Application blocks with no areaType are set to "Percentage" in place, before any
        // pairing.
        applicationBlocks.forEach { ab ->
            if (ab.areaType.isNullOrEmpty()) {
                ab.areaType = "Percentage"
            }
        }

        // An application without applicationDateTime takes its date, in place on the shared
        // record.
        applications.forEach { landApplication ->
            if (landApplication.applicationDateTime.isNullOrEmpty()) {
                landApplication.applicationDateTime = landApplication.date
            }

            val productArray = ArrayList<ProductApplication>()

            // Product applications match only when agriculturalApplication equals the
            // application's id; links made only by GUID are not picked up here.
            productApplications.filter {
                it.agriculturalApplication == landApplication.id
            }.forEach { productApplication -> productArray.add(productApplication) }

            val plotArray = ArrayList<Pair<ProductApplication, AgriculturalProduct>>()

            // Products are matched by id, else by the external GUID of the product relation.
            productArray.forEach { product ->

                val product2 = products.filter {
                    // A product matches by record id, or by the External_GUID__c in the product
                    // relation. A missing relation or key yields "", and only the first matching
                    // product is paired.
                    it.recordId == product.agriculturalProduct ||
                            it.externalGuid == try {
                                val relation = product.agriculturalProductR
                                if (relation == null) "" else relation.getString("External_GUID__c")
                            } catch (e: Exception) {
                                ""
                            }
                }

                // A product application with no matching product is left out of the pairs.
                if (product2.isNotEmpty()) {
                    plotArray.add(
                        Pair(
                            product,
                            product2.first()
                        )
                    )
                }
            }

            // Blocks of this application, matched by id or by external GUID.
            val blockArray = ArrayList<ApplicationBlock>()

            // A block belongs to the application when its productApplication is the application's
            // id, or when its relation's External_GUID__c equals the application's GUID.
            applicationBlocks.forEach { block ->

                if (block.productApplication == landApplication.id ||
                    (try {
                        val relation = block.productApplicationRelation
                        if (relation == null) "" else relation.getString("External_GUID__c")
                    } catch (e: Exception) {
                        ""
                    }) == landApplication.externalGuid
                ) {
                    blockArray.add(block)
                }

            }

            // Pair each application block with its block details.
            val plotList = ArrayList<Pair<ApplicationBlock, ApplicationBlockItem>>()

            // Each application block is paired with the first block item whose id equals
            // block.block or whose externalGuid equals the block relation's GUID; blocks with no
            // match are dropped.
            blockArray.forEach { block ->
                val blueblockarray = landAppBlocks.filter {
                    it.id == block.block ||
                            it.externalGuid == try {
                                val relation = block.blockRelation
                                if (relation == null) "" else relation.getString("External_GUID__c")
                            } catch (e: Exception) {
                                ""
                            }
                }
                if (blueblockarray.isNotEmpty()) {
                    plotList.add(
                        Pair(
                            block,
                            blueblockarray[0]
                        )
                    )
                }
            }

            // sortWith and sortedWith are stable, so SortComparator(2) sets the final order and
            // SortComparator(3) only decides between pairs that SortComparator(2) treats as equal.
            if (plotList.size > 1) {
                plotList.sortWith(SortComparator(3))
            }

            val landAppModel = LandApplication(
                landApplication,
                plotArray,
                plotList.sortedWith(SortComparator(2)).toMutableList()
            )

            landAppModalList.add(landAppModel)
        }


        // With a sub type, only applications that have products are kept.
        val landAppModalList1: ArrayList<LandApplication> = if (!subType.isNullOrEmpty()) {
            // The filtered list is cast to ArrayList so it fits the declared type.
            landAppModalList.filter { landApplicationModal ->
                !landApplicationModal.products.isNullOrEmpty()
            } as ArrayList<LandApplication>
        } else {
            landAppModalList
        }

        return landAppModalList1
    }

    /**
     * Returns the same kind of models as getLandAppModelListOG, built with lookup maps on
     * Dispatchers.Default instead of nested scans. Product applications and application blocks are
     * found only through the application's id, and GUIDs serve only as a fallback when a product
     * or block item is looked up.
     */
    suspend fun getLandAppModelListOGVer1(
        applicationType: String,
        administeredBy: String,
        userType: String
    ): List<LandApplication> = withContext(Dispatchers.Default) {

        val applications = fetchApplications(applicationType)
        val applicationBlocks = fetchBlockApplications(applications)
        val productApplications = fetchProductApplication(applications)
        val products = fetchProducts(productApplications, administeredBy)
        val landAppBlocks = fetchBlocksForLV(userType)

        // capacity is only a size hint for the results list.
        val capacity = applications.size

        // groupBy on id collapses applications that share an id, and only the first of each group
        // is used below.
        val appIndex = applications
            .groupBy { it.id }                       // Map<String, List<MelvomexApplication>>

        val productAppIdx = productApplications
            .groupBy { it.agriculturalApplication }  // Map<String, List<ProductApplication>>

        val blockAppIdx = applicationBlocks
            .groupBy { it.productApplication }       // Map<String, List<ApplicationBlock>>
        // productsIdx and blocksIdx give direct hits by id; the linear GUID scans run only when
        // the id lookup misses.
        val productsIdx = products
            .groupBy { it.recordId }                       // Map<String, List<AgriculturalProduct>>
        val blocksIdx = landAppBlocks
            .groupBy { it.id }     // Map<String, List<ApplicationBlockItem>>

        val results = ArrayList<LandApplication>(capacity)


        // Iteration follows groupBy's insertion order, which is the order of first appearance in
        // applications.
        for ((_, landApplicationList) in appIndex) {
            val app = landApplicationList.firstOrNull() ?: continue


            if (app.applicationDateTime.isNullOrEmpty()) {
                app.applicationDateTime = app.date
            }

            val prodApps = productAppIdx[app.id].orEmpty()
            val pare = ArrayList<Pair<ProductApplication, AgriculturalProduct>>(prodApps.size)

            for (pa in prodApps) {
                val key = pa.agriculturalProduct
                // optString returns "" for a missing key, so a relation without a GUID gives an
                // empty ext.
                val ext = pa.agriculturalProductR?.optString("External_GUID__c").orEmpty()

                // The id index wins and the GUID scan is the fallback; a product application with
                // no hit adds no pair.
                val prodHit: AgriculturalProduct? =
                    productsIdx[key]?.firstOrNull()
                        ?: products.firstOrNull { (it.externalGuid ?: "") == ext } // fallback only

                if (prodHit != null) pare.add(Pair(pa, prodHit))
            }

            val appBlocks = blockAppIdx[app.id].orEmpty()

            val plotPairs = ArrayList<Pair<ApplicationBlock, ApplicationBlockItem>>(appBlocks.size)

            for (blk in appBlocks) {
                val blockKey = blk.block
                val blkExt = blk.blockRelation?.optString("External_GUID__c").orEmpty()

                // Block items are looked up the same way: by id first, then by the relation's
                // GUID.
                val hit = blocksIdx[blockKey]?.firstOrNull()
                    ?: landAppBlocks.firstOrNull { (it.externalGuid ?: "") == blkExt } // fallback only

                if (hit != null) plotPairs.add(Pair(blk, hit))
            }

            // As in getLandAppModelListOG, the stable second sort decides the final order.
            if (plotPairs.size > 1) plotPairs.sortWith(SortComparator(3))

            val lapModel = LandApplication(
                app,
                pare,
                plotPairs.sortedWith(
                        SortComparator(2)
                    ).toMutableList()
            )

            results.add(lapModel)
        }

        // The if-expression is the block's last value, so withContext returns the filtered list
        // when administeredBy is non-empty. filter builds a new list and leaves results unchanged.
        if (!administeredBy.isNullOrEmpty()) {
            results.filter { !it.products.isNullOrEmpty() }
        } else {
            results
        }
    }



// Reads records from the local store and groups products and blocks under each land application.

    // Runs the given smart query; each result row holds an application, a product application,
    // a product, an application block and a block item, in that order.
    fun getLandApplicationModelList(
        query: String, vararg args: String
    ): ArrayList<LandApplication> {
        // Models are built in the order in which applications first appear in the rows.
        val localDataModels = ArrayList<LandApplication>()

        // The two Log.e calls bracket the store call and carry no data.
        Log.e("------------------recordingDataStart", "Type")
        val jsonArraydata = try {
            // args fill the query's ? placeholders in order, and buildSmartQuerySpec is given a
            // page size of 10000.
            store.q(QuerySpec.buildSmartQuerySpec(query, 10000, *args), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        Log.e("------------------recordingDataEnd", "type")

        val jsonArrayAgriculturalApplication = JSONArray()
        val jsonArrayAgriculturalProduct = JSONArray()
        val jsonArrayMetaDataList = JSONArray()
        val jsonArrayApplicationBlock = JSONArray()
        val jsonArrayApplicationBlockItem = JSONArray()

        // Every row contributes its application. A product pair needs both columns 1 and 2 and a
        // column 1 not flagged __locally_deleted__; a block pair needs both columns 3 and 4.
        for (i in 0 until jsonArraydata.length()) {
            jsonArrayAgriculturalApplication.put((jsonArraydata[i] as JSONArray)[0])
            if (!(jsonArraydata[i] as JSONArray).isNull(1) && !(jsonArraydata[i] as JSONArray).isNull(2)) {
                // optBoolean defaults to false, so a product application without the flag counts
                // as present; it also accepts the string "true" as deleted.
                if (!(jsonArraydata[i] as JSONArray).getJSONObject(1).optBoolean("__locally_deleted__", false)) {
                    jsonArrayAgriculturalProduct.put((jsonArraydata[i] as JSONArray)[1])
                    jsonArrayMetaDataList.put((jsonArraydata[i] as JSONArray)[2])
                }
            }
            if (!(jsonArraydata[i] as JSONArray).isNull(3) && !(jsonArraydata[i] as JSONArray).isNull(4)) {
                jsonArrayApplicationBlock.put((jsonArraydata[i] as JSONArray)[3])
                jsonArrayApplicationBlockItem.put((jsonArraydata[i] as JSONArray)[4])
            }
        }

        // Each JSON list is parsed with runCatching and then de-duplicated through HashSet.add,
        // which returns false for an id already seen, so the first copy of a repeated row
        // survives.
        val agriculturalApplicationResults = (0 until jsonArrayAgriculturalApplication.length()).map { i ->
            val jsonObject = jsonArrayAgriculturalApplication.getJSONObject(i)
            runCatching { MelvomexApplication.DEFAULT_SCHEMA.parse(jsonObject) }
        }
        val seenIds = HashSet<String>()
        val agriculturalApplicationList = partitionResults(agriculturalApplicationResults).items
            .filter { seenIds.add((it.record as MelvomexApplication).id) }

        // Product applications are de-duplicated by their own id, so one product application
        // joined to several block rows appears once.
        val agriculturalProductResults = (0 until jsonArrayAgriculturalProduct.length()).map { i ->
            val jsonObject = jsonArrayAgriculturalProduct.getJSONObject(i)
            runCatching { ProductApplication.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenAgriculturalApplicationIds = HashSet<String>()
        val agriculturalProductApplicationList = partitionResults(agriculturalProductResults).items
            .filter {
                seenAgriculturalApplicationIds.add((it.record as ProductApplication).id)
            }

        // Products are de-duplicated by recordId.
        val metaDataResults = (0 until jsonArrayMetaDataList.length()).map { i ->
            val jsonObject = jsonArrayMetaDataList.getJSONObject(i)
            runCatching { AgriculturalProduct.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenProductApplicationIds = HashSet<String>()
        val productApplicationList = partitionResults(metaDataResults).items
            .filter {
                seenProductApplicationIds.add((it.record as AgriculturalProduct).recordId)
            }

        // Application blocks are de-duplicated by recordId, so a block repeated across product
        // rows appears once.
        val applicationBlockResults = (0 until jsonArrayApplicationBlock.length()).map { i ->
            val jsonObject = jsonArrayApplicationBlock.getJSONObject(i)
            runCatching { ApplicationBlock.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenApplicationBlockListIds = HashSet<String>()
        val applicationBlockList = partitionResults(applicationBlockResults).items
            .filter {
                seenApplicationBlockListIds.add((it.record as ApplicationBlock).recordId)
            }

        // Block items are de-duplicated by recordId, so a block shared by several applications is
        // parsed once.
        val applicationBlockItemResults = (0 until jsonArrayApplicationBlockItem.length()).map { i ->
            val jsonObject = jsonArrayApplicationBlockItem.getJSONObject(i)
            runCatching { ApplicationBlockItem.DEFAULT_ARGS.parse(jsonObject) }
        }
        val seenApplicationBlockItemListIds = HashSet<String>()
        val applicationBlockItemList = partitionResults(applicationBlockItemResults).items
            .filter {
                seenApplicationBlockItemListIds.add((it.record as ApplicationBlockItem).recordId)
            }

        // areaType defaults to "Percentage" in place, as in the other builders.
        for ((l, applicationBlock) in applicationBlockList.withIndex()) {
            if ((applicationBlock.record as ApplicationBlock).areaType == null || (applicationBlock.record as ApplicationBlock).areaType!!.isEmpty()) {
                (applicationBlockList[l].record as ApplicationBlock).areaType = "Percentage"
            }
        }

        for (k in agriculturalApplicationList) {

            // applicationDateTime falls back to date in place.
            if ((k.record as MelvomexApplication).applicationDateTime == null || (k.record as MelvomexApplication).applicationDateTime!!.isEmpty()) {
                (k.record as MelvomexApplication).applicationDateTime = (k.record as MelvomexApplication).date
            }

            // Product applications match the application only by agriculturalApplication id.
            val productApp =
                agriculturalProductApplicationList.filter { (it.record as ProductApplication).agriculturalApplication == (k.record as MelvomexApplication).id }

            val productMatched: List<Pair<ProductApplication, AgriculturalProduct>> = productApp.mapNotNull { item ->
                val productApplication = item.record as ProductApplication
                // A product matches by recordId or by the product relation's GUID. A lookup
                // failure gives "", and the first match is paired.
                val agP =
                    productApplicationList.filter {
                        (it.record as AgriculturalProduct).recordId == productApplication.agriculturalProduct ||
                                (it.record as AgriculturalProduct).externalGuid == (try {
                                    productApplication.agriculturalProductR?.getString("External_GUID__c") ?: ""
                                } catch (e: Exception) {
                                    ""
                                })
                    }

                if (agP.isNotEmpty()) Pair(productApplication, agP[0].record as AgriculturalProduct) else null
            }

            // Blocks match by productApplication id, or by the relation's GUID equal to the
            // application's external GUID.
            val appBlockFilter = applicationBlockList.filter { (it.record as ApplicationBlock).productApplication == (k.record as MelvomexApplication).id ||(
                        (try {
                            (it.record as ApplicationBlock).productApplicationRelation?.getString("External_GUID__c") ?: ""
                        } catch (e: Exception) {
                            ""
                        }) == (k.record as MelvomexApplication).externalGuid) }

            var appBlocks = appBlockFilter.mapNotNull { item1 ->
                val appBlock = item1.record as ApplicationBlock
                // Block items match by recordId, or by elrinexCovered equal to the block
                // relation's GUID; blocks without an item produce no pair.
                val appBF =
                    applicationBlockItemList.filter {
                        (it.record as ApplicationBlockItem).recordId == appBlock.block ||
                                (it.record as ApplicationBlockItem).elrinexCovered == (try {
                                    appBlock.blockRelation?.getString("External_GUID__c") ?: ""
                                } catch (e: Exception) {
                                    ""
                                })
                    }

                if (appBF.isNotEmpty()) Pair(appBlock, appBF[0].record as ApplicationBlockItem) else null
            }

            // The final sortedWith(SortComparator(2)) below fixes the order; the conditional sort
            // before it uses the same comparator.
            if (appBlocks.size > 1) {
                appBlocks = appBlocks.sortedWith(SortComparator(2))
            }

            localDataModels.add(
                LandApplication(
                    k.record as MelvomexApplication,
                    productMatched,
                    appBlocks.sortedWith(SortComparator(2)).toMutableList()
                )
            )
        }
        // One model per distinct application; the list is new on every call.
        return localDataModels
    }

    // Builds the same models as above from the separately fetched applications, products and blocks.
    fun getLandApplicationModelListOGReports(
        userId: String,
        where:String,
        blockWhere:String
    ): ArrayList<LandApplication> {
        val localDataModels = ArrayList<LandApplication>()

        // userId is passed to fetchApplications, so it must be a complete smart-SQL statement that
        // selects application soups.
        val appPaddocks: List<MelvomexApplication> = fetchApplications(userId)

        // Both the application blocks and the product applications are looked up from appPaddocks.
        val blocks : Iterable<ApplicationBlock> = fetchBlockApplications(appPaddocks)

        val productsApplication: List<ProductApplication> = fetchProductApplication(appPaddocks)


        // An empty search string means no extra SQL for the products.
        val products: List<AgriculturalProduct> = fetchProducts(productsApplication,"")

        Log.e("---------------------StepQueryProduct", "${products.size}StepQueryProducts")

        // blockWhere is passed as the farm id of fetchBlocks with no block id or GUID, so the
        // result is that farm's active blocks.
        val elrinexList : List<ApplicationBlockItem> = fetchBlocks(blockWhere)

        Log.e("---------------------StepQueryBlock", "${elrinexList.size}StepQueryBlock")
        // The same in-place defaults as the other builders apply: areaType "Percentage" and
        // applicationDateTime taken from date.
        for (k in blocks) {

            if ((k).areaType == null || (k).areaType!!.isEmpty()) {
                k.areaType = "Percentage"
            }
        }

        for (k in appPaddocks) {

            if ((k).applicationDateTime == null || (k).applicationDateTime!!.isEmpty()) {
                k.applicationDateTime = k.date
            }

            val productApp =
                productsApplication.filter { (it).agriculturalApplication == (k).id }

            // The inner it shadows the outer one. Products match by recordId or by the relation
            // GUID, and the first match is paired.
            val productMatched: List<Pair<ProductApplication, AgriculturalProduct>> =
                productApp.mapNotNull { it ->
                    val productApplication = it
                    val agP =
                        products.filter {
                            (it).recordId == productApplication.agriculturalProduct ||
                                    (it).externalGuid == (try {
                                        productApplication.agriculturalProductR?.getString("External_GUID__c") ?: ""
                                    } catch (e: Exception) {
                                        ""
                                    })
                        }

                    if (agP.isNotEmpty()) Pair(productApplication, agP[0]) else null
                }

            // Blocks match by productApplication id or by the relation's GUID equal to the
            // application's GUID.
            val appBlockFilter =
                blocks.filter {
                    (it).productApplication == (k).id ||
                            ((try {
                                (it).productApplicationRelation?.getString(
                                    "External_GUID__c"
                                ) ?: ""
                            } catch (e: Exception) {
                                ""
                            }) == (k).externalGuid)
                }

            var appBlocks = appBlockFilter.mapNotNull { it1 ->
                val appBlock = it1
                // Block items match by record id or by elrinexCovered equal to the block
                // relation's External_GUID__c; blocks with no item are dropped.
                val appBF =
                    elrinexList.filter {
                        (it).recordId == appBlock.block ||
                                (it).elrinexCovered == (try {
                                    appBlock.blockRelation?.getString(
                                        "External_GUID__c"
                                    ) ?: ""
                                } catch (e: Exception) {
                                    ""
                                })
                    }
                if (appBF.isNotEmpty()) Pair(appBlock, appBF[0]) else null
            }

            if (appBlocks.size > 1) {
                appBlocks = appBlocks.sortedWith(SortComparator(2))
            }

            // The application object itself goes into the model, so the in-place defaults above
            // are what callers see.
            localDataModels.add(
                LandApplication(
                    k,
                    productMatched,
                    appBlocks.sortedWith(SortComparator(2)).toMutableList()
                )
            )
        }

        return localDataModels

    }


    /**
     * Reads the duration (Days), dairy time (Hours) and feeding time (Percentage) entries of one
     * category for a month, plus the Used value, and reports whether the value month was switched.
     */
    fun getStructuresData(
        selectedMonth: j_2,
        fdrCategory: String,
        structureRecords: MutableList<RecordingPageEntry>,
    ): StructureData {
        val selectedMonthStructureList = ArrayList<RecordingPageEntry>()
        // The single-branch when keeps the entries whose category equals fdrCategory.
        structureRecords.forEach {
            when (it.fdrCategory) {
                fdrCategory -> {
                    selectedMonthStructureList.add(it)
                }
            }
        }

        var averageMonth = selectedMonth
        var existingValue: Boolean? = null

        val averageMonthStructureList = ArrayList<RecordingPageEntry>()
        // June skips the switch test, so existingValue stays null and every value comes from
        // selectedMonth.
        if (selectedMonth != j_2.JUNE) {
            selectedMonthStructureList.forEach {
                val month = getMonthValue(selectedMonth, it)
                if (month != null) {
                    averageMonthStructureList.add(it)
                }
            }

            // Example: with entries Days, Hours and Used where only Used has a value this month,
            // there is one value of unit Used, so existingValue is true and Days and Hours are
            // read from selectedMonth.q(-1). Two or more values keep the month.
            existingValue = when {
                averageMonthStructureList.isEmpty() -> {
                    true
                }

                averageMonthStructureList.size == 1 -> {
                    val structureRecordPair = averageMonthStructureList.first()
                    if (structureRecordPair.fdrUnit == "Used") true else null
                }

                else -> {
                    null
                }
            }

            // Fall back to the previous month when the selected one has no values besides "Used"
            averageMonth = if (existingValue == true) {
                selectedMonth.q(-1)
            } else {
                selectedMonth
            }
        }

        // Only the first entry of each unit is read, and a missing unit gives null.
        val structuresDuration =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Days" }?.let {
                getMonthValue(averageMonth, it)
            }
        val structuresDairyTime =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Hours" }?.let {
                getMonthValue(averageMonth, it)
            }
        val structuresFeedingTime =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Percentage" }?.let {
                getMonthValue(averageMonth, it)
            }
        // The Used value always comes from selectedMonth, never from the switched month.
        val specialExistingValue =
            selectedMonthStructureList.firstOrNull { it.fdrUnit == "Used" }?.let {
                getMonthValue(selectedMonth, it)
            }

        // When none of the three values exists the flag is false, whatever the switch test said;
        // otherwise it is the test result, which may be null.
        val isPreviousMonth =
            if (structuresDairyTime == null && structuresDuration == null && structuresFeedingTime == null) {
                false
            } else existingValue

        // No breeds are returned here; getAnimalData fills those.
        return StructureData(
            structuresDuration,
            structuresDairyTime,
            structuresFeedingTime,
            specialExistingValue,
            emptyList<FdrBreed>(),
            isPreviousMonth,
        )
    }

    /**
     * Splits treating groups into those due now or already fully dosed ("First") and those whose
     * next dose falls on a later day ("Second"). Each list is sorted with the DiaryNavigationSpec
     * keys that sortingKey selects.
     */
    private fun getTreatingList(
        allTreatmentData: List<AllTreatmentModel>,
        sortingKey: String,
    ): Map<String, List<AllTreatmentModel>> {
        val todayData = mutableListOf<AllTreatmentModel>()
        val upcomingData = mutableListOf<AllTreatmentModel>()

        allTreatmentData.forEach { structure ->
            val treatmentPairs =
                TreatmentCalculator.buildDorneRaPairs(structure.atDosePair.map { it.first })

            // Flattens all doses of every treatment in the group; distinctTreatmentKeys reduces
            // them to distinct keys, whose count is compared with the number of pairs.
            val allTreatments = structure.atDosePair.flatMap { it.second }

            val treatmentIds =
                TreatmentFormatter.distinctTreatmentKeys(allTreatments)

            // Determine the hours and nextTreatmentTime of the next treatment
            if (treatmentPairs.size <= treatmentIds.size){
                // When there are no more pairs than keys, the group goes to today with doseStatus
                // 1 and no next time.
                todayData.add(
                    AllTreatmentModel(
                        structure.diagnostics,
                        structure.atDosePair,
                        1,
                    )
                )
            }else{
                // The next pair is the one at the index equal to the key count. Example: 3 pairs
                // and 1 key select pairs[1]. Its first value must be a Number, and its long value
                // is used as the next time in milliseconds.
                val nextTreatmentTime = (treatmentPairs[treatmentIds.size].first as Number).toLong()
                // nextTreatmentDate is that instant cut to local midnight and is stored as the
                // model's day key.
                val nextTreatmentDate = Calendar.getInstance().apply {
                    timeInMillis = nextTreatmentTime
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                }

                when {
                    // A next time that passes isBeforeToday goes to today with doseStatus 2. The
                    // same-day check comes second, so a time that would pass both counts as past.
                    TreatmentFormatter.isBeforeToday(
                        nextTreatmentTime
                    ) -> {// 1. Next treatment in the past
                        todayData.add(
                            AllTreatmentModel(
                                structure.diagnostics,
                                structure.atDosePair,
                                2,
                                nextTreatmentTime,
                                nextTreatmentDate.timeInMillis
                            )

                        )
                    }

                    TreatmentFormatter.isSameDay(
                        Calendar.getInstance(),
                        Calendar.getInstance().apply {
                            timeInMillis = nextTreatmentTime
                        }
                    ) -> {// 2. Next treatment today
                        todayData.add(
                            AllTreatmentModel(
                                structure.diagnostics,
                                structure.atDosePair,
                                3,
                                nextTreatmentTime,
                                nextTreatmentDate.timeInMillis
                            )

                        )
                    }

                    else -> { // 3. Next treatment in the future
                        // Later days go to upcoming with doseStatus 3, the same status as
                        // due-today.
                        upcomingData.add(
                            AllTreatmentModel(
                                structure.diagnostics,
                                structure.atDosePair,
                                3,
                                nextTreatmentTime,
                                nextTreatmentDate.timeInMillis
                            )

                        )
                    }
                }
            }
        }

        // For "General" both lists sort by animal id and birth-id suffix, and for other keys by
        // mob name; every variant uses HoursSortKeySelector as the second key.
        val filteredTodayData = if (sortingKey == "General"){
            todayData.sortedWith(
                compareBy<AllTreatmentModel>(
                    (DiaryNavigationSpec.BY_LAST_DOSE_TIME_3 as (AllTreatmentModel) -> Comparable<*>?),
                    HoursSortKeySelector(this) ,
                    (DiaryNavigationSpec.BY_ANIMAL_ID as (AllTreatmentModel) -> Comparable<*>?),
                    (DiaryNavigationSpec.BY_BIRTH_ID_SUFFIX_2 as (AllTreatmentModel) -> Comparable<*>?),
                    (DiaryNavigationSpec.BY_DISEASE_CONDITION_6 as (AllTreatmentModel) -> Comparable<*>?)
                )
            ).toMutableList()
        }else{   // any sorting key other than "General"
            todayData.sortedWith(
                compareBy<AllTreatmentModel>(
                    (DiaryNavigationSpec.BY_LAST_DOSE_TIME as (AllTreatmentModel) -> Comparable<*>?),
                    HoursSortKeySelector(this),
                    (DiaryNavigationSpec.BY_MOB_NAME_3 as (AllTreatmentModel) -> Comparable<*>?),
                    (DiaryNavigationSpec.BY_DISEASE_CONDITION_4 as (AllTreatmentModel) -> Comparable<*>?)
                )
            ).toMutableList()
        }


        val filteredUpcomingData = if (sortingKey == "General"){
            upcomingData.sortedWith(
                compareBy<AllTreatmentModel>(
                    (DiaryNavigationSpec.BY_LAST_DOSE_TIME_4 as (AllTreatmentModel) -> Comparable<*>?),
                    HoursSortKeySelector(this),
                    (DiaryNavigationSpec.BY_ANIMAL_ID_2 as (AllTreatmentModel) -> Comparable<*>?),
                    (DiaryNavigationSpec.BY_BIRTH_ID_SUFFIX as (AllTreatmentModel) -> Comparable<*>?), (DiaryNavigationSpec.BY_DISEASE_CONDITION_3 as (AllTreatmentModel) -> Comparable<*>?)
                )
            ).toMutableList()
        }else{   // any sorting key other than "General"
            upcomingData.sortedWith(
                compareBy<AllTreatmentModel>(
                    (DiaryNavigationSpec.BY_LAST_DOSE_TIME_2 as (AllTreatmentModel) -> Comparable<*>?),
                    HoursSortKeySelector(this),
                    (DiaryNavigationSpec.BY_MOB_NAME_4 as (AllTreatmentModel) -> Comparable<*>?),
                    (DiaryNavigationSpec.BY_DISEASE_CONDITION_5 as (AllTreatmentModel) -> Comparable<*>?)
                )
            ).toMutableList()
        }


        return mapOf(
            "First" to filteredTodayData,
            "Second" to filteredUpcomingData
        )
    }



    /**
     * Groups the withholding treatment records by their estimated return-to-vat (RTV) date.
     *
     * The records are split by status into withholding and treating ones. For every
     * withholding record, the treating and withholding records of the same animal (matched
     * by animal id, or by birth id when the animal id is empty) get a missing estimated RTV
     * filled in. The latest RTV of the record and its matches is used; a missing or zero
     * value falls back to the current time.
     *
     * Records whose RTV passes the before-today check or falls on today go into "First",
     * all others into "Second". Both lists are sorted.
     *
     * @param list all treatment records to classify and organize
     * @return a map containing "First" and "Second" lists of treatment models
     */
    private fun getWithholdingList(list: List<AllTreatmentModel>): Map<String, List<AllTreatmentModel>> {
        val withholdingList = list.filter { item ->
            val atPair = item.atDosePair.first()
            // Each record needs at least one dose pair, an DorneRa payload and a non-null
            // status, otherwise this throws. Statuses other than the exact strings "Withholding"
            // and "Treating" are dropped.
            val dorneRa = atPair.first.record as DorneRa
            dorneRa.status!! == "Withholding"
        }.toMutableList()
        val treatingList = list.filter { item ->
            val atPair = item.atDosePair.first()
            val dorneRa = atPair.first.record as DorneRa
            dorneRa.status!! == "Treating"
        }.toMutableList()
        // The prior list collects RTVs before today or on today, and the next list collects later
        // ones.
        val kotlinPriorArrayList = mutableListOf<AllTreatmentModel>()
        val kotlinNextArrayList = mutableListOf<AllTreatmentModel>()
        // tz is the default zone, so calendarToday is the same as a plain Calendar.getInstance();
        // it supplies the current time when no RTV is usable.
        val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val calendarToday = Calendar.getInstance()
        calendarToday.timeZone = tz

        for (item in withholdingList) {
            val rec = item.atDosePair.first().first.record as DorneRa
            // usingAnimalId depends on the withholding record alone, so when it has an animal id,
            // other records are never matched through their birth id. matchVal is never null, so a
            // record with a null id never matches.
            val usingAnimalId = !rec.animalId.isNullOrEmpty()
            val matchVal = if (usingAnimalId) {
                val vet = item.atDosePair.first()
                (vet.first.record as DorneRa).animalId ?: ""
            } else {
                val vet = item.atDosePair.first()
                (vet.first.record as DorneRa).birthId ?: ""
            }
            val treatingWithAnimalID = treatingList.filter { lightItem ->
                if (usingAnimalId) {
                    (((lightItem.atDosePair.first().first.record as DorneRa)).animalId)
                        .equals(matchVal, false)
                } else {
                    (((lightItem.atDosePair.first().first.record as DorneRa)).birthId)
                        .equals(matchVal, false)
                }
            }

            // Treating matches without a stored RTV get one computed and written into the record
            // itself, so the change shows in the models shared with the caller.
            treatingWithAnimalID.forEach { innerItem ->
                val currentRtv = (((innerItem.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat)
                if (currentRtv.isNullOrEmpty()) {
                    // single() requires buildDorneRaPairs to return exactly one pair and throws
                    // for any other count, and no try covers this call.
                    val computedTime = TreatmentCalculator.treatmentHelper.estimateRtvDateForUi(
                        TreatmentCalculator.buildDorneRaPairs(innerItem.atDosePair.map { it.first }).single(),
                        innerItem.diagnostics?.record as DiagnosisRecord?
                    )
                    // If this block throws, an empty string is stored as the RTV.
                    val newRtvString = try {
                        val instantVal = f_2.n(computedTime)
                        val tzName = TimeZone.getDefault().id
                        val zoneV = r_2.p(tzName)
                        val zdt = u_2.o(instantVal, zoneV)
                        val formatterVal = b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        formatterVal.b(zdt)
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                        ""
                    }
                    ((innerItem.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat = newRtvString
                }
            }

            // The list always contains the item itself, so its own RTV is filled here when
            // missing; the block after the loop acts only if that left it empty.
            val withholdingWithAnimalID = withholdingList.filter { lightItem ->
                if (usingAnimalId) {
                    (((lightItem.atDosePair.first().first.record as DorneRa)).animalId)
                        .equals(matchVal, false)
                } else {
                    (((lightItem.atDosePair.first().first.record as DorneRa)).birthId)
                        .equals(matchVal, false)
                }
            }

            withholdingWithAnimalID.forEach { nestedItem ->
                val nestedRtv = (((nestedItem.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat)
                if (nestedRtv.isNullOrEmpty()) {
                    val theRtvDate = TreatmentCalculator.treatmentHelper.estimateRtvDateForUi(
                        TreatmentCalculator.buildDorneRaPairs(nestedItem.atDosePair.map { it.first }).single(),
                        nestedItem.diagnostics?.record as DiagnosisRecord?
                    )
                    val rtvStringHolder = try {
                        val instObj = f_2.n(theRtvDate)
                        val tZoneName = TimeZone.getDefault().id
                        val zoneId2 = r_2.p(tZoneName)
                        val zonedTime = u_2.o(instObj, zoneId2)
                        val dtFormatter = b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        dtFormatter.b(zonedTime)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ""
                    }
                    ((nestedItem.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat = rtvStringHolder
                }
            }

            val estimatedRtvDate: Long
            // This try also catches a single() failure for the item itself, in which case its RTV
            // stays as it was.
            try {
                val strCheck = (((item.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat)
                if (strCheck.isNullOrEmpty()) {
                    val trPairs = TreatmentCalculator.buildDorneRaPairs(item.atDosePair.map { it.first })
                    val singleRtv = TreatmentCalculator.treatmentHelper.estimateRtvDateForUi(
                        trPairs.single(),
                        item.diagnostics?.record as DiagnosisRecord?
                    )
                    val strFormatted = try {
                        val instantSomething = f_2.n(singleRtv)
                        val zoneObj = r_2.p(TimeZone.getDefault().id)
                        val zoned = u_2.o(instantSomething, zoneObj)
                        b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ").b(zoned)
                    } catch (err: Exception) {
                        err.printStackTrace()
                        ""
                    }
                    ((item.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat = strFormatted
                }
            } catch (finale: Exception) {
                finale.printStackTrace()
            }

            // The largest RTV among matching withholding records; an empty list gives 0.
            val maxWhtRtv: Long = (withholdingWithAnimalID.map {
                val rawStr = (((it.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat)
                TreatmentFormatter.parseIsoDateTimeMillis(rawStr ?: "")
            }).let { arr ->
                if (arr.isEmpty()) 0L else arr.max()
            }

            val maxTreatRtv: Long = (treatingWithAnimalID.map {
                val rawStr2 = (((it.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat)
                TreatmentFormatter.parseIsoDateTimeMillis(rawStr2 ?: "")
            }).let { arr2 ->
                if (arr2.isEmpty()) 0L else arr2.max()
            }

            val itemRtv = TreatmentFormatter.parseIsoDateTimeMillis(
                (((item.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat ?: "")
            )

            // The when yields the largest of the three values. Example: withholding max 300,
            // treating max 200 and item 150 give 300; withholding 100, treating 200 and item 150
            // give 200.
            estimatedRtvDate = when {
                maxWhtRtv > maxTreatRtv -> if (maxWhtRtv > itemRtv) maxWhtRtv else itemRtv
                maxTreatRtv > itemRtv -> maxTreatRtv
                else -> itemRtv
            }

            val finalRTV = if (estimatedRtvDate == -1L || estimatedRtvDate == 0L) calendarToday.timeInMillis else estimatedRtvDate
            // sortingLastDoseTime is midnight of the RTV day in the default zone. Records on the same day
            // therefore share one sortingLastDoseTime and are ordered by the later keys.
            val startOfDay = Calendar.getInstance().apply {
                timeInMillis = finalRTV
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
            }

            // isBeforeToday is tested first, then the same-day check, both on finalRTV; passing
            // either puts the record in the prior list.
            if (TreatmentFormatter.isBeforeToday(finalRTV)) {
                kotlinPriorArrayList.add(
                    AllTreatmentModel(
                        diagnostics = item.diagnostics,
                        atDosePair = item.atDosePair,
                        doseStatus = 0,
                        estimatedRtvDate = finalRTV,
                        sortingLastDoseTime = startOfDay.timeInMillis
                    )
                )
            } else {
                val todayCal = Calendar.getInstance()
                val rtvCal = Calendar.getInstance().apply { timeInMillis = finalRTV }
                if (TreatmentFormatter.isSameDay(todayCal, rtvCal)) {
                    kotlinPriorArrayList.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            doseStatus = 0,
                            estimatedRtvDate = finalRTV,
                            sortingLastDoseTime = startOfDay.timeInMillis
                        )
                    )
                } else {
                    kotlinNextArrayList.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            doseStatus = 0,
                            estimatedRtvDate = finalRTV,
                            sortingLastDoseTime = startOfDay.timeInMillis
                        )
                    )
                }
            }
        }

        // The prior list sorts by RTV day, then by the hour bucket of lastDoseTime, then by animal
        // id, birth id and treatment start as text.
        val sortedPriorKotlinArray = kotlinPriorArrayList.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.sortingLastDoseTime },
                { toSortByHours(it.lastDoseTime ?: 0L) },
                { (((it.atDosePair.first().first.record as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().first.record as DorneRa)).birthId ?: "") },
                { (((it.atDosePair.first().first.record as DorneRa)).treatmentStart ?: "") }
            )
        ).toMutableList()

        // The next list sorts by the exact estimatedRtvDate rather than its day.
        val sortedNextKotlinArray = kotlinNextArrayList.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.estimatedRtvDate },
                { toSortByHours(it.lastDoseTime ?: 0L) },
                { (((it.atDosePair.first().first.record as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().first.record as DorneRa)).birthId ?: "") },
                { (((it.atDosePair.first().first.record as DorneRa)).treatmentStart ?: "") }
            )
        ).toMutableList()

        // linkedMapOf keeps "First" before "Second" when the map is iterated.
        val resultKotlinMap = linkedMapOf<String, MutableList<AllTreatmentModel>>()
        resultKotlinMap["First"] = sortedPriorKotlinArray
        resultKotlinMap["Second"] = sortedNextKotlinArray
        return resultKotlinMap
    }

    /**
     * Groups withholding treatment models by their estimated Return-to-Vat (RTV) date.
     *
     * Each model gets an `estimatedRtvDate`: the stored RTV when one is set, otherwise the
     * date computed from its treatment pairs. Models whose date passes the on-or-after-today
     * check or falls on today go into "First", all others into "Second". Each group is sorted
     * and returned in a map.
     *
     * @param list the list of treatment models to process
     * @return a map with keys "First" and "Second" containing sorted lists of treatment models
     */
    private fun getWithholdingWHTList(list: List<AllTreatmentModel>): Map<String, List<AllTreatmentModel>> {
        // listA becomes "First" and listB becomes "Second".
        val listA = mutableListOf<AllTreatmentModel>()
        val listB = mutableListOf<AllTreatmentModel>()
        val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val calendarToday = Calendar.getInstance()
        calendarToday.timeZone = tz

        // Each item is updated in place through estimatedRtvDate and then copied into a new model.
        for (item in list) {
            val rawRtv = (((item.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat ?: "")
            // A parse result of -1 falls back to the current time. The output model carries the
            // item's estimatedRtvDate as set below.
            val rtvMillis = TreatmentFormatter.parseIsoDateTimeMillis(rawRtv).let { if (it == -1L) calendarToday.timeInMillis else it }

            // Pairs are built for every item but used only when the stored RTV is empty; single()
            // then needs exactly one pair or it throws.
            val builtPairs = TreatmentCalculator.buildDorneRaPairs(item.atDosePair.map { it.first })

            // A stored non-empty RTV wins and is used as millis; otherwise the estimate is used.
            if (!(((item.atDosePair.first().first.record as DorneRa)).estimatedReturnToVat).isNullOrEmpty()) {
                item.estimatedRtvDate = rtvMillis
            } else {
                item.estimatedRtvDate = TreatmentCalculator.treatmentHelper.estimateRtvDateForUi(
                    builtPairs.single(),
                    item.diagnostics?.record as DiagnosisRecord?
                )
            }

            val calendarA = Calendar.getInstance().apply {
                // A null estimatedRtvDate is treated as 0.
                timeInMillis = item.estimatedRtvDate ?: 0L
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
            }

            // The on-or-after-today test comes first; the same-day branch below matters only for a
            // time on today that isOnOrAfterToday rejects.
            if (TreatmentFormatter.isOnOrAfterToday(item.estimatedRtvDate ?: 0L)) {
                listA.add(
                    AllTreatmentModel(
                        diagnostics = item.diagnostics,
                        atDosePair = item.atDosePair,
                        doseStatus = 0,
                        estimatedRtvDate = item.estimatedRtvDate ?: rtvMillis,
                        sortingLastDoseTime = calendarA.timeInMillis
                    )
                )
            } else {
                val todayCalInner = Calendar.getInstance()
                val targetCalInner = Calendar.getInstance().apply {
                    timeInMillis = item.estimatedRtvDate ?: 0L
                }
                if (TreatmentFormatter.isSameDay(todayCalInner, targetCalInner)) {
                    listA.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            doseStatus = 0,
                            estimatedRtvDate = item.estimatedRtvDate ?: rtvMillis,
                            sortingLastDoseTime = calendarA.timeInMillis
                        )
                    )
                } else {
                    listB.add(
                        AllTreatmentModel(
                            diagnostics = item.diagnostics,
                            atDosePair = item.atDosePair,
                            doseStatus = 0,
                            estimatedRtvDate = item.estimatedRtvDate ?: rtvMillis,
                            sortingLastDoseTime = calendarA.timeInMillis
                        )
                    )
                }
            }
        }

        // "First" sorts by RTV day, then hour bucket, animal id and birth id; unlike
        // getWithholdingList, there is no treatment-start key.
        val sortedA = listA.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.sortingLastDoseTime },
                { toSortByHours(it.lastDoseTime ?: 0L) },
                { (((it.atDosePair.first().first.record as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().first.record as DorneRa)).birthId ?: "") }
            )
        ).toMutableList()

        // A null estimatedRtvDate sorts before any value under compareBy.
        val sortedB = listB.sortedWith(
            compareBy<AllTreatmentModel>(
                { it.estimatedRtvDate },
                { toSortByHours(it.lastDoseTime ?: 0L) },
                { (((it.atDosePair.first().first.record as DorneRa)).animalId ?: "") },
                { (((it.atDosePair.first().first.record as DorneRa)).birthId ?: "") }
            )
        ).toMutableList()

        val finalHashMap = linkedMapOf<String, MutableList<AllTreatmentModel>>()
        finalHashMap["First"] = sortedA
        finalHashMap["Second"] = sortedB
        return finalHashMap
    }


    /**
     * Runs FetchDiagnosesByGuid with this repository and the document id on the given dispatcher,
     * and returns what fetch() returns.
     */
    suspend fun runFetchDiagnosticsById(scope: CoroutineDispatcher, documentId: String) = withContext(scope) { FetchDiagnosesByGuid(this@GetDataFromLocalDB, documentId).fetch() }

    /**
     * Inside withContext, this is the CoroutineScope, passed first, and this@GetDataFromLocalDB is
     * the repository, passed last.
     */
    suspend fun runGetCustomProduct(scope: CoroutineDispatcher, productId: String) = withContext(scope) { fetchCustomAgriProducts(this, productId, this@GetDataFromLocalDB) }

    /**
     * The arguments reach FenmeVexQuery in the order repository, farmId, documentId,
     * externalDocumentId, scopeDetails, and load()'s value is returned.
     */
    suspend fun runGetSalesDocumentRecord(
        scope: CoroutineDispatcher,
        farmId: String,
        documentId: String,
        externalDocumentId: String,
        scopeDetails: List<AccessDateRangeData>
    ) = withContext(scope) { FenmeVexQuery(this@GetDataFromLocalDB, farmId, documentId,externalDocumentId, scopeDetails).load() }

    /**
     * Builds the summary on scope, passing seasonId before elrinexId.
     */
    suspend fun runElrinexSummary(scope: CoroutineDispatcher, farmId: String, seasonId: String, elrinexId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope) { ElrinexHistoryBuilder3(this@GetDataFromLocalDB, farmId, seasonId, elrinexId, scopeDetails).build() }

    /**
     * merge receives the withContext scope, and withContext does not return until that block and
     * any coroutines started in its scope have finished.
     */
    suspend fun runElrinexHistory(scope: CoroutineDispatcher, farmId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope) { ElrinexHistoryMerger(this@GetDataFromLocalDB, farmId, scopeDetails).merge(this) }

    /**
     * Private, so only this class can call it; it returns fetch()'s value.
     */
    private suspend fun runElrinexHistoryOG(scope: CoroutineDispatcher, farmId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope) { ElrinexHistoryFetcher(this@GetDataFromLocalDB, farmId, scopeDetails).fetch() }

    // The query takes the elrinex id before the season id.
    private suspend fun runElrinexHistorySummary(scope: CoroutineDispatcher, farmId: String, seasonId: String, elrinexId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope) { ElrinexHistoryQuery(farmId, scopeDetails, elrinexId, seasonId, this@GetDataFromLocalDB).load() }


    /**
     * loadFarmerFeedDockets gets the repository, the farm and the date ranges, and its result is
     * returned.
     */
    suspend fun runGetSalesDocumentRecords(
        scope: CoroutineDispatcher,
        farmId: String,
        scopeDetails: List<AccessDateRangeData>
    ) = withContext(scope) { loadFarmerFeedDockets(this@GetDataFromLocalDB, farmId, scopeDetails) }


    /**
     * The trailing () calls the query object's invoke operator; the ids found are its only input
     * besides the repository.
     */
    suspend fun runSyncSalesDocumentRecords(
        scope: CoroutineDispatcher,
        farmId: String,
        recordsFound: List<String>
    ) = withContext(scope) { SalesDocumentQuery(recordsFound, this@GetDataFromLocalDB)() }


    fun toSortByHours(timestamp: Long): Int {
        val sdf = Calendar.getInstance()
        sdf.timeInMillis = timestamp

        return when (sdf.get(Calendar.HOUR_OF_DAY)) {
            22 -> 5
            14 -> 3
            12 -> 4
            6 -> 2
            0 -> 1
            else -> 0
        }
    }


    fun computeCharts(landApplications: List<LandApplication>, reportType: Int): Int {
        return try {
            val applicationProductMap = mutableMapOf<String, ArrayList<LandApplication>>()
            val totalAmountList = mutableListOf<Pair<String, Double>>()

            for (application in landApplications) {
                for (product in application.products) {
                    val productName = product.second.name ?: ""
                    var totalAmount = 0.0

                    val mainProduct = product.first

                    if (reportType == 3) {
                        application.areaCovered = application.calculateAreaCovered()

                        if (mainProduct.recordingMethod == "Rate") {
                            val calRate =
                                application.areaCovered * (mainProduct.rateApplied?.toDoubleOrNull() ?: 0.0)
                            totalAmount = calRate / 1000.0
                            mainProduct.amountApplied =
                                if (!mainProduct.unit.isNullOrEmpty() && !mainProduct.unit.equals("Tonnes (T)")) {
                                    (1000 * totalAmount).toString()
                                } else {
                                    mainProduct.unit = "Tonnes (T)"
                                    totalAmount.toString()
                                }
                        } else if (mainProduct.recordingMethod == "Amount") {
                            // An empty unit falls back to the product's rate unit; a missing one stays missing
                            val unit = mainProduct.unit?.ifEmpty { product.second.rateUnit }
                            when (unit) {
                                "Tonnes (T)" -> totalAmount =
                                    mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0

                                "Litres", "litres/ha" -> {
                                    totalAmount = (mainProduct.amount?.toDoubleOrNull()
                                        ?: mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0) / 1000.0
                                }

                                "kg" -> {
                                    totalAmount = (mainProduct.amount?.toDoubleOrNull()
                                        ?: mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0) / 1000.0
                                }
                            }
                        }

                        application.cachedTotal = application.calculateWholeAmount(product);
                    } else {
                        totalAmount = mainProduct.amount?.toDoubleOrNull()
                            ?: mainProduct.amountApplied?.toDoubleOrNull() ?: 0.0
                    }

                    // Store totalAmount for this productName
                    if (totalAmount > 0) {
                        totalAmountList.add(Pair(productName, totalAmount))
                    }

                    // Each copy carries a single product but shares the source's
                    // melvomexApplication and paddocks. An application with several products
                    // therefore appears once under each product name.
                    val newApplication =
                        LandApplication(
                            application.melvomexApplication,
                            listOf(product),
                            application.paddocks
                        )

                    // Get or set an empty list for the productName key
                    val applicationList =
                        applicationProductMap.getOrDefault(productName, ArrayList()).toMutableList()
                    applicationList.add(newApplication)
                    applicationProductMap[productName] = applicationList as ArrayList<LandApplication>
                }
            }

            val mappedLabels = mutableMapOf<String, List<LandApplication>>()
            applicationProductMap.toSortedMap(compareBy { it }).forEach { (name, las) ->
                mappedLabels[name] = las.sortedBy { it.melvomexApplication.applicationTimeMillis() }
            }


            val groupedApplications =
                totalAmountList.sortedBy { it.first }.sortedByDescending { it.second }.toMutableList()


            val orderedGroupedApplications = mutableMapOf<String, List<LandApplication>>()
            for ((key) in groupedApplications) {
                if (mappedLabels.containsKey(key)) {
                    orderedGroupedApplications[key] = mappedLabels[key] ?: ArrayList()
                }
            }

            for ((key, value) in mappedLabels) {
                if (!orderedGroupedApplications.containsKey(key)) {
                    orderedGroupedApplications[key] = value
                }
            }
            orderedGroupedApplications.size
        } catch (e: Exception) {
            0
        }
    }

    suspend fun getLaListOG(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        animalId: String,
        period: Int,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            loadLaListEntries(this@GetDataFromLocalDB, dispatcher, animalId, period, accessDateRangeData, accessToken as androidx.compose.runtime.MutableState<List<Any?>>)
        }
    }

    suspend fun getLaList(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        animalId: String,
        period: Int,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            TreatmentListLauncher(this, accessToken as a1_2<List<Any?>>, this@GetDataFromLocalDB, dispatcher, animalId, period, accessDateRangeData).run()
        }
    }

    // Restricts melvomex applications to those dated on or after the last day of May one season back
    @SuppressLint("SuspiciousIndentation")
    @Throws(e_2::class)
    suspend fun getLAQuery(
        animalId: String,
        period: Int,
        accessDateRangeData: List<AccessDateRangeData>
    ): String {
        val instance = Calendar.getInstance()
        instance.add(Calendar.YEAR, -1)
        if (instance.get(Calendar.MONTH) < 5) {
            instance.add(Calendar.YEAR, -1)
        }
        instance.set(Calendar.MONTH, 4)
        instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH))
        val format: Format = SimpleDateFormat("yyyy-MM-dd")
        val timeInMillis = instance.timeInMillis
        val startDate = format.format(timeInMillis) + "T11:00:00.000+0000"
        return " AND (IFNULL({Melvomex_Application__c:Application_Date_Time__c}, {Melvomex_Application__c:Date__c}) >= '" +
                startDate + "') "
    }

    suspend fun getLastPopulateTreatmentQuery(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        animal: String,
        uuid: String,
        elrinex: String,
        dataType: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) = withContext(dispatcher) {
        fetchPopulateTreatments(this@GetDataFromLocalDB, dispatcher, instanceUrl, animal, uuid, elrinex, dataType, accessDateRangeData)
    }

    suspend fun getAnimalReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        animalId: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        accessDateRangeData: List<AccessDateRangeData>,
    ) {
        withContext(dispatcher) {
            loadLatestItem(this, animalId as androidx.compose.runtime.MutableState<Pair<*, *>?>, this@GetDataFromLocalDB, instanceUrl, farmId, periodId, accessDateRangeData, hasInternetConnection)
        }
    }

    suspend fun getLandApplicationData(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        land: String,
        period: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            landApplicationLoader2(accessToken, this@GetDataFromLocalDB, land, period, accessDateRangeData, dispatcher)
        }
    }

    suspend fun getFetActionsList(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        activeFarmId: a1_2<Any?>
    ) {
        withContext(dispatcher) {
            FepActionsLoader(activeFarmId as androidx.compose.runtime.MutableState<List<Actions>>, this@GetDataFromLocalDB, instanceUrl, dispatcher).load()
        }
    }

    suspend fun getDoseNumberRelatedData(
        dispatcher: CoroutineDispatcher,
        toAwait: a1_2<Any?>,
        doseNumber: List<Pair<String, String>>
    ) {
        withContext(dispatcher) {
            loadDoseList(this@GetDataFromLocalDB, dispatcher, doseNumber, toAwait)
        }
    }

    suspend fun getDiagnosticsById(
        dispatcher: CoroutineDispatcher,
        id: String
    ) = withContext(dispatcher) {
        fetchFirstDiagnostic(this@GetDataFromLocalDB, dispatcher, id)
    }

    suspend fun getFeedDocumentsById(
        dispatcher: CoroutineDispatcher,
        activeFarmId: a1_2<Any?>,
        instanceUrl: String
    ) {
        withContext(dispatcher) {
            FeedDocumentsLoader(activeFarmId as a1_2<List<RecordPair>?>, this@GetDataFromLocalDB, instanceUrl, dispatcher).load()
        }
    }

    suspend fun getElrinexHistory(
        dispatcher: CoroutineDispatcher,
        selectedId: a1_2<Any?>,
        elrinexId: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            ElrinexHistoryLoader(this@GetDataFromLocalDB, dispatcher, elrinexId, accessDateRangeData, selectedId as a1_2<List<RecordPair>>).load()
        }
    }

    suspend fun getDrugsReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        animalId: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        accessDateRangeData: List<AccessDateRangeData>,
    ) {
        withContext(dispatcher) {
            DrugsReportsLauncher(animalId, this@GetDataFromLocalDB, farmId, periodId, instanceUrl, accessDateRangeData, hasInternetConnection)(this)
        }
    }

    suspend fun getDorneRaListFromSmartStore(
        dispatcher: CoroutineDispatcher,
        treatmentList: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        resultType: String,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        val resultMut = mutableListOf<Any>()
        withContext(dispatcher) {
            loadReportData(resultType, farmId, periodId, accessDateRangeData, hasInternetConnection, resultMut)
        }
        treatmentList.value = resultMut
    }

    suspend fun getDiseaseReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        diseaseId: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            // diseaseId is passed as elrinexId, and periodId as selectedLanduse.
            FetchDataCoroutine(diseaseId as androidx.compose.runtime.MutableState<Pair<*, *>>, this@GetDataFromLocalDB, farmId, periodId, instanceUrl, accessDateRangeData, hasInternetConnection)
        }
    }

    suspend fun getBroughtOnFarmAndFedReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        broughtOnFarmData: a1_2<Any?>,
        fedData: String,
        farmId: String,
        hasInternetConnection: Boolean,
        broughtOnFarm: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            LoadLandReportsJob(broughtOnFarmData, broughtOnFarm, this@GetDataFromLocalDB, instanceUrl, fedData, farmId, accessDateRangeData, hasInternetConnection, 2)()
        }
    }

    suspend fun getGrownAndGazedReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        farmId: String,
        heldOnFarmData: a1_2<Any?>,
        periodId: String,
        diseaseId: String,
        hasInternetConnection: Boolean,
        grownOnFarmData: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            // The named arguments shift meaning: farmId becomes instanceUrl, periodId becomes
            // farmId, and diseaseId becomes elrinexId. The two holders go in by position,
            // heldOnFarmData first.
            LoadLandReportsJob(heldOnFarmData, grownOnFarmData, this@GetDataFromLocalDB, farmId, periodId, diseaseId, accessDateRangeData, hasInternetConnection)()
        }
    }

    suspend fun getHarvestedAndGrownReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        harvestedData: a1_2<Any?>,
        periodId: String,
        farmId: String,
        hasInternetConnection: Boolean,
        grownData: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            // Same positions as the grown report: the farm, then the start and end dates; scope 1
            // is harvested and stored feed.
            LoadLandReportsJob(harvestedData, grownData, this@GetDataFromLocalDB, instanceUrl, periodId, farmId, accessDateRangeData, hasInternetConnection, 1)()
        }
    }

    suspend fun getFertiliserReportsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        instanceUrl: String,
        soldData: a1_2<Any?>,
        feedData: String,
        farmId: String,
        hasInternetConnection: Boolean,
        purchasedData: a1_2<Any?>,
        accessDateRangeData: List<AccessDateRangeData>
    ) {
        withContext(dispatcher) {
            LoadLandReportsJob(soldData, purchasedData, this@GetDataFromLocalDB, instanceUrl, feedData, farmId, accessDateRangeData, hasInternetConnection, 3)()
        }
    }

    @Throws(e_2::class)
    suspend fun getFarmUserSettingsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        userId: String,
    ) {
        withContext(dispatcher) {
            FarmUserSettingsLoader(accessToken as a1_2<List<ApiRecord>>, this@GetDataFromLocalDB, userId, dispatcher).load()
        }
    }

    @Throws(e_2::class)
    suspend fun getAllFarmUserSettingsFromSmartStore(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        userSettingsState: MutableState<*>,
    ) {
        withContext(dispatcher) {
            LoadFarmSummaryJob(userSettingsState as a1_2<List<UserSettings>>, this@GetDataFromLocalDB, dispatcher)()
        }
    }

    suspend fun getCustomProductsFromSmartStore(
        dispatcher: CoroutineDispatcher,
        productList: a1_2<Any?>,
        instanceUrl: String
    ) {
        withContext(dispatcher) {
            FetchCustomProducts2(this@GetDataFromLocalDB, dispatcher, instanceUrl, productList as a1_2<Any>).fetch()
        }
    }

    suspend fun getMindaDorneRaListFromSmartStore(
        dispatcher: CoroutineDispatcher,
        dorneRaList: a1_2<Any?>,
        farmId: String
    ) {
        // This is not wrapped in withContext here; the dispatcher goes to the query instead. The
        // cast throws if the query returns anything other than a QueryResult. Only DorneRa
        // records reach the holder.
        val client = runMindaDorneRaListQuery(dispatcher, farmId) as QueryResult
        dorneRaList.value =
            client.records.filterIndexed { _, recordPair -> recordPair.record is DorneRa }
    }

    suspend fun getGetCustomProduct(
        dispatcher: CoroutineDispatcher,
        customProduct: MutableState<*>,
        externalGuid: String
    ) {
        withContext(dispatcher) {
            // The custom product opened for editing: the active Custom product records with this
            // External_GUID__c (an empty list when there is none).
            val products = fetchCustomAgriProducts(this, externalGuid, this@GetDataFromLocalDB)
                .records.map { it.record as AgriculturalProduct }.toMutableList()
            @Suppress("UNCHECKED_CAST")
            (customProduct as MutableState<List<AgriculturalProduct>>).value = products
        }
    }

    @Throws(e_2::class)
    suspend fun getFarmsWithoutGroupingFromSmartStore(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        hasInternetConnection: Boolean
    ) {
        withContext(dispatcher) {
            val farmsLoadCoroutine =
                FarmsLoadCoroutine(this@GetDataFromLocalDB, dispatcher, accessToken as MutableState<List<IndividualRelationshipRecord>>, hasInternetConnection)
            farmsLoadCoroutine.load()
        }
    }

    @Throws(e_2::class)
    suspend fun getContact(dispatcher: CoroutineDispatcher, accessToken: a1_2<Any?>) {
        withContext(dispatcher) {
            latestContactUpdater(accessToken as a1_2<LivestockIndividual?>, this@GetDataFromLocalDB, dispatcher)
        }
    }

    suspend fun getNewlyAddedFarms(
        dispatcher: CoroutineDispatcher,
        timestamp: Long
    ) = withContext(dispatcher) {
        val recentFarmIdsLoader =
            RecentFarmIdsLoader(this@GetDataFromLocalDB, timestamp)
        recentFarmIdsLoader.load()
    }

    suspend fun fetchFilteredDruglist(
        dispatcher: CoroutineDispatcher,
        accessToken: a1_2<Any?>,
        originType: String, animalParentId: String, animalSetupIds: List<String>
    ) {
        withContext(dispatcher) {
            FilteredDrugListLoader(this@GetDataFromLocalDB, accessToken, originType, animalParentId, animalSetupIds).load()
        }
    }

    suspend fun getMobListLA(
        dispatcher: CoroutineDispatcher,
        accessToken: String
    ): List<String> = withContext(dispatcher) {
        (MobListQuery(this@GetDataFromLocalDB, dispatcher, accessToken)() as? List<*>).orEmpty().map { it.toString() }
    }

    suspend fun getMobList(dispatcher: CoroutineDispatcher, token: String) = withContext(dispatcher) {
        loadMobList(this@GetDataFromLocalDB, dispatcher, token)
    }

    suspend fun getLastMilkingFrequency(
        dispatcher: CoroutineDispatcher,
        accessToken: String,
        animalId: String,
        accessDateRangeData: List<AccessDateRangeData>

    ) = withContext(dispatcher) {
        FetchLastMilkingFrequency(this@GetDataFromLocalDB, dispatcher, accessToken, animalId, accessDateRangeData).fetch()
    }

    suspend fun fetchNestedPickListValues(
        dispatcher: CoroutineDispatcher,
        programName: a1_2<Any?>,
        instanceUrl: String,
        pickListType: String
    ) {
        withContext(dispatcher) {
            fetchNestedPickList(programName as a1_2<HashMap<String, List<Any?>>>, instanceUrl, pickListType)
        }
    }

    suspend fun fetchPickListValues(
        dispatcher: CoroutineDispatcher,
        pickListValues: a1_2<Any?>,
        pickListType: String
    ) {
        withContext(dispatcher) {
            pickListFieldsTask(pickListType, pickListValues as a1_2<List<FieldsItem>?>)
        }
    }

// Suspend functions that refresh and read data from the local smart store, plus a few helpers that check local files.
    suspend fun getToDoListFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        smartStoreRecords: MutableState<HashMap<String, List<Any>>?>,
        farmId: String,
        recentDays: List<AccessDateRangeData>
    ){
        val recordToDoEntryList = arrayListOf<RecordPair>()
        val onFarmCompleteAccessRecords = arrayListOf<RecordPair>()
        withContext(coroutineScope) {
            getToDoListSmartDetailFromSmartStore(
                recordToDoEntryList,
                onFarmCompleteAccessRecords,
                farmId,
                recentDays,
            )
        }
        with(LinkedHashMap<String, List<Any>>()) {
            put("Today", recordToDoEntryList)
            put("Upcoming",onFarmCompleteAccessRecords)
            smartStoreRecords.value = this
        }
    }

    suspend fun getPreviousTreatmentForOutcomeFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        smartStoreRecords: MutableState<ArrayList<RecordPair?>>?,
        treatmentId: String,
        treated: Boolean,
        farmId: String,
        messageTreatmentStatus: String
    ){
        withContext(coroutineScope) {
            getPreviousTreatmentForOutcomeFromSmartStoreDetail(
                treatmentId,
                coroutineScope,
                treated,
                farmId,
                messageTreatmentStatus,
                smartStoreRecords
            )
        }
    }

    suspend fun getRecentDorneRaFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        smartStoreRecords: MutableState<ArrayList<RecordPair>?>?,
        farmId: String,
        healthRecord: String,
        recentDays: List<AccessDateRangeData>,
        isSelectedFilterTreatmentId: Boolean
    ){
        withContext(coroutineScope) {
            getRecentTreatmentDetailFromSmartStore(
                recentDays = recentDays,
                healthStatus = healthRecord,
                coroutineScope = coroutineScope,
                farmId = farmId,
                responseRecentHealthDetailArrayList = smartStoreRecords,
                isSpinnerFilterTriggeredFromFirst = isSelectedFilterTreatmentId
            )
        }
    }

    suspend fun getSelectedAnimalIdFromDiagnosticId(
        selectedAnimals: MutableState<List<RecordPair>>,
        diagnosticAlertRecordId: String,
        animalIds: List<String>,
        coroutineScope: CoroutineDispatcher = Dispatchers.IO,
    ){
        withContext(coroutineScope) {
            getRecentTreatmentRecordsFromDiagnosticsID(selectedAnimals, diagnosticAlertRecordId, animalIds)
        }
    }

    suspend fun getElrinexHistorySummary(
        coroutineScope: CoroutineDispatcher,
        elrinexHistory: MutableState<Any?>,
        farmId: String,
        elrinexId: String,
        type: String,
        recentDays: List<AccessDateRangeData>
    ){
        withContext(coroutineScope) {
            getElrinexHistorySummaryDetail(coroutineScope, farmId, elrinexId, type, recentDays, elrinexHistory)
        }
    }

    suspend fun getRecentLAFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        recentLA: MutableState<List<Any?>>,
        farmId: String,
        type: String
    ){
        withContext(coroutineScope) {
            getRecentLADetailFromSmartStore(recentLA, farmId, type, coroutineScope)
        }
    }

    suspend fun getSickAndMortalityFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        sickAndMortality: MutableState<Any?>,
        farmId: String,
        type: String,
        recentDays: List<AccessDateRangeData>
    ){
        withContext(coroutineScope) {
            getSickAndMortalityDetailFromSmartStore(sickAndMortality, farmId, type, recentDays, coroutineScope)
        }
    }

    suspend fun getWindSpeedLAFromSmartStore(
        coroutineScope: CoroutineDispatcher,
        windSpeed: MutableState<List<Any?>>,
        farmId: String,
        type: String = ""
    ){
        withContext(coroutineScope) {
            // The wind speeds offered are the org's Wind_Speed__c pick list (the AgriculturalApplicationMeta soup).
            windSpeed.value = app.sync3.WindSpeedPicklistLoader(this@GetDataFromLocalDB).load()
        }
    }

    fun isFileExist(title: String): String {
        try {
            val appName = appContext.getString(R.string.app_name)
            // The path is filesDir/<app_name>/title. For example, title "a.pdf" resolves to
            // <filesDir>/<app_name>/a.pdf. A title containing "/" reaches into a subfolder. An
            // empty title resolves to the app folder itself, which isFile rejects.
            val file = File(File(appContext.filesDir.toString() + "/" + appName).toString() + "/" + title)
            if (file.isFile) {
                return file.absolutePath
            }
        } catch (exception: Exception) {
        }
        return ""
    }

    fun isDespExist(title: String): Boolean {
        return try {
            val appName = appContext.getString(R.string.app_name)
            File(File(appContext.filesDir.toString() + "/" + appName).toString() + "/" + title).isFile
        } catch (exception: Exception) {
            false
        }
    }

    suspend fun refreshRecentlyTreatedAnimalsSmartStore(
        scope: CoroutineDispatcher,
        animalIds: MutableState<ArrayList<RecordPair>?>,
        scanedDevice: String,
        farmId: String,
        treatmentId: String,
        period1: List<String>,
        selectedFilter: String,
        isFiltered: Boolean,
        status: String,
        recentDays: List<AccessDateRangeData>,
        value: Boolean
    ){
        withContext(scope) {
            refreshRecentlyTreatedAnimalsDetailFromSmartStore(
                scope, scanedDevice, farmId, treatmentId, period1, selectedFilter,
                isFiltered, status, recentDays, value, animalIds
            )
        }
    }

    suspend fun refreshRecentAgriProductsFromSmartStore(
        productsState: MutableState<List<Any?>>,
        searchText: String,
        recordType: String,
        category: String,
        recentProducts: List<AccessDateRangeData>,
        scope: CoroutineDispatcher = Dispatchers.IO,
    ){
        withContext(scope) {
            refreshRecentAgriProductsDetailFromSmartStore(scope, searchText, recordType, category, recentProducts, productsState)
        }
    }

    suspend fun refreshRecentlyTreatedDiagnosticsSmartStore(
        diagnostics: MutableState<RecordPair?>,
        diagnosticAlertRecordId: String,
        scope: CoroutineDispatcher = Dispatchers.IO,
    ){
        withContext(scope) {
            refreshRecentlyTreatedDiagnosticsDetailFromSmartStore(diagnostics, diagnosticAlertRecordId, scope)
        }
    }


    suspend fun refreshRecentlyElrinexSmartStore(
        elrinex: MutableState<RecordPair?>,
        elrinexId: String,
        scope: CoroutineDispatcher = Dispatchers.IO,
    ){
        withContext(scope) {
            refreshRecentlyElrinexDetailFromSmartStore(elrinex, elrinexId, scope)
        }
    }


    /**
     * The Animal_Treatment__c entry whose Id or External_GUID__c is recordId (not deleted on the
     * device) into state; null when there is none. selectedDrugs and refresh are the screen's and
     * change nothing here.
     */
    suspend fun refreshAnimalTreatedDataSmartStore(
        state: MutableState<RecordPair?>,
        recordId: String,
        selectedDrugs: List<String>,
        refresh: Boolean,
    ) {
        withContext(Dispatchers.IO) {
            val soup = "Animal_Treatment__c"
            val json = try {
                var entryId = store.lookupSoupEntryId(soup, "Id", recordId)
                if (entryId < 0) entryId = store.lookupSoupEntryId(soup, "External_GUID__c", recordId)
                if (entryId < 0) null else store.retrieve(soup, entryId).optJSONObject(0)
            } catch (e: Exception) {
                throw QueryException("Failed to read $soup from SmartStore.", e)
            }
            state.value = json?.takeIf { !it.optBoolean("__locally_deleted__", false) }?.let { DorneRa.parser.parse(it) }
        }
    }

    suspend fun refreshAnimalTreatedDataSmartStore(
        scope: CoroutineDispatcher,
        animalIds: MutableState<ArrayList<String>?>,
        address: String,
        type: String,
        recentDays: List<AccessDateRangeData>,
        value1: Boolean
    ){
        withContext(scope) {
            refreshAnimalTreatedDataDetailFromSmartStore(animalIds, address, type, recentDays, scope, value1)
        }
    }


    suspend fun refreshAnimalTreatedEstimatedRTV(
        scope: CoroutineDispatcher,
        diagnosticsRecords: MutableState<ArrayList<RecordPair>?>,
        moHerdId: ArrayList<String>,
        address: String,
        type: String,
        recentDays: List<AccessDateRangeData>,
        selectedFilterAnimalIDFromDA: String
    ){
        withContext(scope) {
            refreshAnimalTreatedEstimatedRTVDetail(
                moHerdId, scope, address, type, recentDays, selectedFilterAnimalIDFromDA, diagnosticsRecords
            )
        }
    }

    suspend fun refreshAnimalsSmartStoreExternalId(
        scope: CoroutineDispatcher,
        animalTableRecords: MutableState<ArrayList<RecordPair>?>,
        animalIDArrayList: String
    ){
        withContext(scope) {
            refreshAnimalsExternalIdDetailFromSmartStore(animalTableRecords, animalIDArrayList, scope)
        }
    }

    @Throws(LocalStoreException::class)
    suspend fun getVisibleFarmUserSettingsFromSmartStore(
        scope: CoroutineDispatcher,
        mutableState: MutableState<RecordPair?>,
        arrayList: List<IndividualRelationshipRecord>
    ){
        withContext(scope) {
            getVisibleFarmUserSettingsDetailFromSmartStore(mutableState, arrayList, scope)
        }
    }

    suspend fun refreshRecordPageEntryListFDRFromSmartStore(
        scope: CoroutineDispatcher,
        fdrRecordList: MutableState<Boolean?>,
        totalFarms: MutableState<Int?>,
        attendedWorkshops: MutableState<Int?>,
        activeFDRRecords: Pair<MutableState<List<RecordPair?>?>, MutableState<RecordPair?>>
    ){
        withContext(scope) {
            refreshRecordPageEntryListFDRDetailFromSmartStore(scope, activeFDRRecords, totalFarms, attendedWorkshops)
        }
    }

    suspend fun refreshCreateEditFDRSmartStore(
        scope: CoroutineDispatcher,
        fdrId: String,
        fdrRecord: MutableState<Any?>,
        farmId: String,
        record: Any?
    ){
        withContext(scope) {
            refreshCreateEditFDRDetailFromSmartStore(scope, fdrId, record, farmId, fdrRecord)
        }
    }


    suspend fun refreshContentDocumentIdFromSmartStore(
        scope: CoroutineDispatcher,
        folderResponse: MutableState<RecordPair?>,
        contentDocumentId: String
    ){
        withContext(scope) {
            refreshContentDocumentIdDetailFromSmartStore(folderResponse, contentDocumentId, scope)
        }
    }


    suspend fun refreshDocumentIdFromSmartStore(
        scope: CoroutineDispatcher,
        folderResponse: MutableState<RecordPair?>,
        documentId: String
    ){
        withContext(scope) {
            refreshDocumentIdDetailFromSmartStore(folderResponse, documentId, scope)
        }
    }


    suspend fun refreshFarmSeasonFromSmartStore(
        scope: CoroutineDispatcher,
        farmSeasonRecord: MutableState<RecordPair?>,
        farmSeasonId: String
    ){
        withContext(scope) {
            refreshFarmSeasonDetailFromSmartStore(farmSeasonRecord, farmSeasonId, scope)
        }
    }

    suspend fun refreshMelvoMexBlockFromSmartStore(
        scope: CoroutineDispatcher,
        blockRecord: MutableState<ArrayList<RecordPair>?>,
        farmId: String
    ){
        withContext(scope) {
            refreshMelvoMexBlockDetailFromSmartStore(blockRecord, farmId, scope)
        }
    }


    suspend fun refreshAllFarmSeasonFromSmartStore(
        scope: CoroutineDispatcher,
        allFarmSeasonRecord: MutableState<List<RecordPair?>?>
    ): Any? = withContext(scope) {
        refreshAllFarmSeasonDetailFromSmartStore(allFarmSeasonRecord, scope)
    }

    suspend fun refreshBlockApplicationFromSmartStore(
        scope: CoroutineDispatcher,
        applicationBlock: MutableState<List<String>>,
        farmId: String
    ){
        withContext(scope) {
            refreshBlockApplicationDetailFromSmartStore(applicationBlock, farmId, scope)
        }
    }


    suspend fun getRecentDorneRaDrugsFromSmartStore(
        scope: CoroutineDispatcher,
        drugList: MutableState<ArrayList<String>?>,
        farmId: String,
        treatmentId: String,
        recentDays: List<AccessDateRangeData>
    ){
        withContext(scope) {
            getRecentDorneRaDrugsDetailFromSmartStore(drugList, farmId, treatmentId, recentDays, scope)
        }
    }


    suspend fun refreshAgriProductsFromSmartStore(
        productsState: MutableState<List<RecordPair>>,
        searchText: String,
        recordType: String,
        category: String,
        scope: CoroutineDispatcher = Dispatchers.IO,
    ){
        withContext(scope) {
            refreshAgriProductsDetailFromSmartStore(scope, searchText, recordType, category, productsState)
        }
    }

    @Throws(LocalStoreException::class)
    suspend fun refreshFarmSettingsListFromSmartStore(
        scope: CoroutineDispatcher,
        farmSettingsList: MutableState<ArrayList<RecordPair>?>,
        address: Boolean
    ){
        withContext(scope) {
            refreshFarmSettingsListDetailFromSmartStore(scope, farmSettingsList, address)
        }
    }


    suspend fun refreshRecordPageEntryListFromSmartStore(
        scope: CoroutineDispatcher,
        recordList: MutableState<List<RecordPair?>?>,
        farmId: String,
        fdrId: String
    ){
        withContext(scope) {
            @Suppress("UNCHECKED_CAST")
            RecordPageFilter(this@GetDataFromLocalDB, scope, farmId, fdrId, recordList as a1_2<ArrayList<RecordPair>>).run()
        }
    }


    suspend fun refreshElrinexFromSmartStore(
        elrinexList: MutableState<List<RecordPair>>,
        elrinexId: String,
        scope: CoroutineDispatcher = Dispatchers.IO,
    ){
        withContext(scope) {
            refreshElrinexDetailFromSmartStore(elrinexList, elrinexId, scope)
        }
    }

    suspend fun refreshPhotoDocumentIdFromSmartStore(
        scope: CoroutineDispatcher,
        value: MutableState<ArrayList<RecordPair>?>,
        elrinexId: String,
        address: String,
        optionsMenuType: String,
        coroutineScopeHolder: CoroutineScopeHolder
    ){
        // The helper receives elrinexId, address and optionsMenuType in that order.
        // coroutineScopeHolder is not passed on.
        withContext(scope) {
            refreshPhotoDocumentIdDetailFromSmartStore(scope, elrinexId, address, optionsMenuType, value)
        }
    }

    @Throws(LocalStoreException::class)
    suspend fun refreshRecordsListFromSmartStore(
        scope: CoroutineDispatcher,
        records: MutableState<List<RecordPair>>,
        farmId: String,
        beanNumber: String
    ){
        withContext(scope) {
            RecordPageFilter2(records, this@GetDataFromLocalDB, farmId, beanNumber, scope).run()
        }
    }


    suspend fun refreshSalesDocumenRecord(
        scope: CoroutineDispatcher,
        documentRecord: MutableState<RecordPair?>,
        recordStaging: String,
        documentRecords: String,
        moHerdId: String,
        period: List<AccessDateRangeData>
    ){
        withContext(scope) {
            refreshSalesDocumenRecordDetail(scope, moHerdId, recordStaging, documentRecords, period, documentRecord)
        }
    }


    suspend fun refreshSalesDocumenRecords(
        scope: CoroutineDispatcher,
        onFarmAccessRecords: MutableState<HashMap<String, List<Any>>?>,
        healthRecord: String,
        period: List<AccessDateRangeData>
    ){
        withContext(scope) {
            refreshSalesDocumenRecordsDetail(scope, healthRecord, period, onFarmAccessRecords)
        }
    }


    suspend fun refreshSalesDocumentSmartStore(
        scope: CoroutineDispatcher,
        fdr: MutableState<HashMap<String, List<Any>>?>,
        id: String,
        period: List<AccessDateRangeData>
    ){
        withContext(scope) {
            refreshSalesDocumentDetailFromSmartStore(scope, id, period, fdr)
        }
    }


    suspend fun refreshSeasonStatusFDRSmartStore(
        scope: CoroutineDispatcher,
        id: String,
        fdr: MutableState<Boolean?>
    ){
        withContext(scope) {
            refreshSeasonStatusFDRDetailFromSmartStore(fdr, id, scope)
        }
    }

    suspend fun refreshStoreStatus(
        isFarmRefreshingStatus: MutableState<Boolean?>,
        scope: CoroutineDispatcher
    ){
        withContext(scope) {
            refreshStoreStatusDetail(isFarmRefreshingStatus, scope)
        }
    }
    suspend fun refreshSummaryPageCompletedRecordsSmartStore(
        scope: CoroutineDispatcher,
        period: MutableState<Any?>,
        period1: String,
        type: String
    ){
        withContext(scope) {
            @Suppress("UNCHECKED_CAST")
            FetchSummaryPage(this@GetDataFromLocalDB, scope, period1, type, period as a1_2<Any>).fetch()
        }
    }


    suspend fun runMelvoMexBlockQuery(coroutineScope: CoroutineDispatcher,    farmId :String): QueryResult =
        withContext(coroutineScope) { runMelvoMexBlockQueryDetail(farmId) }

    @Throws(LocalStoreException::class)
    suspend fun runAgriProductEntryQuery(coroutineScope: CoroutineDispatcher,farmId :String,status:String,type:String): QueryResult =
        withContext(coroutineScope) {
            runAgriProductEntryQueryDetail(status, type, farmId)
        }

    @Throws(LocalStoreException::class)
    suspend fun runAgriRecentProductEntryQuery(coroutineScope: CoroutineDispatcher,farmId :String,status:String,type:String,recentDays:List<AccessDateRangeData>): QueryResult =
        withContext(coroutineScope) {
            runAgriRecentProductEntryQueryDetail(type, status, farmId, recentDays)
        }

    suspend fun runAllErrors(syncSession: SyncSession, completed: (List<RecordPair>) -> Unit, coroutineScope: CoroutineDispatcher) {
        withContext(coroutineScope) {
            runAllErrorsDetail(completed, syncSession)
        }
    }

    @Throws(LocalStoreException::class)
    suspend fun runAllFarmSeasonEntryQuery(coroutineScope: CoroutineDispatcher): QueryResult =
        withContext(coroutineScope) { runAllFarmSeasonEntryQueryDetail() }

    @Throws(LocalStoreException::class)
    suspend fun runAllFarmUserSettingsSummaryQuery(coroutineScope: CoroutineDispatcher): QueryResult =
        withContext(coroutineScope) { runAllFarmUserSettingsSummaryQueryDetail() }

    @Throws(LocalStoreException::class)
    suspend fun runAnimalIDTreatmentQuery(coroutineScope: CoroutineDispatcher,farmId :String,period:String): QueryResult =
        withContext(coroutineScope) {
            runAnimalIDTreatmentQueryDetail(period, farmId)
        }


    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    fun runAnimalTreatingWhtTodoQuery(aspireId: String?, recordType: String, accessDates: List<AccessDateRangeData>): List<TodoListItem> {
        val acTreatPendingGloablGeneralQueryEventQS: String = buildTreatmentQuery(aspireId ?: "", accessDates, recordType) + "AND {Animal_Treatment__c:Status__c} = 'Treating' " + if (recordType != "General") {
            "AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL) "
        } else {
            "AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) "
        } + "ORDER BY at.{Animal_Treatment__c:LastModifiedDate}"
        val queryResult: JSONArray = try {
            this.store.query(QuerySpec.buildSmartQuerySpec(acTreatPendingGloablGeneralQueryEventQS, 10000), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        val events = getAllTreatmentsFromQuery(queryResult)
        val itemList = ArrayList<Pair<String, Long>>()
        val withHoldingList = ArrayList<Pair<String, Long>>()
        var count = 0
        events.forEach {
            try {
                val list2 = it.atDosePair.map { it1 -> it1.first
                }
                val result = DosePairUtils.buildDorneRaPairs(list2)
                val withholdingTiles = it.atDosePair.flatMap { dose -> dose.second }
                val pairs = TreatmentFormatter.distinctTreatmentKeys(withholdingTiles)
                if (result.size> pairs.size){
                    val prodTime = result[(pairs.size)].first
                    val getAnimalDetails = list2.get(0).treatment.animalId.takeIf { !it.isNullOrEmpty() } ?: list2.get(0).treatment.birthId ?: ""
                    val dateMillis = prodTime
                    val timeCompare = TreatmentFormatter.isBeforeToday(dateMillis)
                    if (timeCompare) {
                        count++
                        if (recordType=="General"){
                            itemList.add(Pair(getAnimalDetails,prodTime))
                        }else{
                            itemList.add(Pair(list2.get(0).treatment.mobName ?: "", prodTime))
                        }
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = dateMillis
                        val calendarToday = Calendar.getInstance()
                        if (TreatmentFormatter.isSameDay(calendarToday, calendar)){
                            if (recordType=="General"){
                                itemList.add(Pair(getAnimalDetails,prodTime))
                            }else{
                                itemList.add(Pair(list2.get(0).treatment.mobName ?: "", prodTime))
                            }
                        } else {
                            withHoldingList.add(Pair(getAnimalDetails, prodTime))
                        }
                    }
                }
            } catch (e: Exception) {
                // A record that cannot be read is left out of the counts
            }
        }
        if (itemList.size > 1) {
            itemList.sortWith(compareBy { it.second })
        }
        if (withHoldingList.size > 1){
            withHoldingList.sortWith(compareBy { it.second })
        }
        val itemList2 = itemList.map { it.first }.distinct()
        val itemList3 = withHoldingList.map { it.first }.distinct()
        val teatingCount = itemList2.size
        val withHoldingCount = itemList3.size
        val todoList = mutableListOf<TodoListItem>()

        if (recordType == "General") {
            var dateTextTreating = ""
            if (teatingCount == 1) {
                dateTextTreating = "Animal to be Treated"
            } else if (teatingCount > 1) {
                dateTextTreating = "Animals to be Treated"
            }

            var dateTextWithHolding = ""
            if (withHoldingCount == 1) {
                dateTextWithHolding = "Animal to be Treated"
            } else if (withHoldingCount > 1) {
                dateTextWithHolding = "Animals to be Treated"
            }

            val groupTypeList = mutableListOf< String>()
            val groupBatchTypeList = mutableListOf<String>()

            // Plain identifiers first, then dash-separated ones
            val groupTypeListNk = mutableListOf< String>()
            for (item in itemList2){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount==1){
                    groupTypeListNk.add(item)
                }
            }
            val sortBatchListNkAt = groupTypeListNk.sortedBy { it.toIntOrNull() }.toMutableList()
            groupTypeList.addAll(sortBatchListNkAt)

            val groupTypeListBt = mutableListOf< String>()
            for (item in itemList2){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount > 1){
                    groupTypeListBt.add(item)
                }
            }
            val sortBatchListAt = groupTypeListBt.sortedWith(
                compareBy<String>(
                    { it.split("-").getOrNull(0) },
                    { it.split("-").getOrNull(1)?.toIntOrNull() },
                    { it.split("-").getOrNull(2)?.toIntOrNull() }
                )
            )
            groupTypeList.addAll(sortBatchListAt)

            val groupTypeListNkWht = mutableListOf< String>()
            for (item in itemList3){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount==1){
                    groupTypeListNkWht.add(item)
                }
            }
            val sortBatchListNkWht = groupTypeListNkWht.sortedBy { it.toIntOrNull() }.toMutableList()
            groupBatchTypeList.addAll(sortBatchListNkWht)

            val groupTypeListBtWht = mutableListOf< String>()
            for (item in itemList3){
                val type = item.split("-")
                val typeCount = type.size
                if (typeCount > 1){
                    groupTypeListBtWht.add(item)
                }
            }
            val sortBatchListWht = groupTypeListBtWht.sortedWith(
                compareBy<String>(
                    { it.split("-").getOrNull(0) },
                    { it.split("-").getOrNull(1)?.toIntOrNull() },
                    { it.split("-").getOrNull(2)?.toIntOrNull() }
                )
            )
            groupBatchTypeList.addAll(sortBatchListWht)

            var treatingSubHeading = ""
            if (count>0) {
                if (teatingCount == 1){
                    treatingSubHeading = "DOSE OVERDUE"
                }else{
                    treatingSubHeading = "DOSES OVERDUE"
                }
            }

            val treatingItems = TodoListItem(
                teatingCount.toString(),
                dateTextTreating,
                groupTypeList,
                treatingSubHeading,
                "",
                null, 0,
                "atTreating"
            )
            val withholdingItems = TodoListItem(
                withHoldingCount.toString(),
                dateTextWithHolding,
                groupBatchTypeList,
                "",
                "",
                null, 0,
                "atTreating"
            )
            todoList.add(treatingItems)
            todoList.add(withholdingItems)
        } else {
            var dateTextTreating = ""
            if (teatingCount == 1) {
                dateTextTreating = "Herd Treatment to Administer"
            } else if (teatingCount > 1) {
                dateTextTreating = "Herd Treatments to Administer"
            }

            val treatingItems = TodoListItem(
                teatingCount.toString(),
                dateTextTreating,
                itemList2,
                "",
                "",
                null, 2,
                "whtTreating"
            )
            todoList.add(treatingItems)

        }
        return todoList
    }

    @Throws(QueryException::class)
    suspend fun runDiagnosticstQuery(coroutineContext: CoroutineDispatcher, animalId: String): QueryResult {
        // The query runs on the given dispatcher, and its result is returned untyped.
        return withContext(coroutineContext) { QueryDiagnosisRecords(this@GetDataFromLocalDB, animalId).load() }
    }

    @Throws(QueryException::class)
    suspend fun runDorneRaDataQuery(
        coroutineContext: CoroutineDispatcher,
        animalId: String,
        category: String,
        list: List<AccessDateRangeData>,
        sacrifice: Boolean
    ): QueryResult {
        return withContext(coroutineContext) { TreatmentRecordsQuery(this@GetDataFromLocalDB, category, animalId, list, sacrifice).load() }
    }

    @Throws(QueryException::class)
    suspend fun runDiagnosticsTreatmentQuery(
        context: CoroutineDispatcher,
        aspireId: String,
        category: String,
        list: List<AccessDateRangeData>,
        acutal: Boolean
    ): QueryResult {
        return withContext(context) { TreatmentQueryLoader(this@GetDataFromLocalDB, category, aspireId, list, acutal).load() }
    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runDorneRaListQuery(aspireId: String, category: String, subCategory: String, sickDeadSelection: Boolean, sickDate:String, list: List<AccessDateRangeData>): Map<String, List<AllTreatmentModel>> {
        val acTreatingGeneralQueryEventQS = buildTreatmentQuery(aspireId, list, category) +
                if (subCategory == "Treating") {"AND at.{Animal_Treatment__c:Status__c} = 'Treating' "} else {
                    if (subCategory == "Withholding") {
                        if (category == "General"){
                            "AND ( at.{Animal_Treatment__c:Status__c} = 'Withholding' OR at.{Animal_Treatment__c:Status__c} = 'Treating') "
                        }else {
                            "AND  at.{Animal_Treatment__c:Status__c} = 'Withholding' "
                        }
                    } else {"AND ( at.{Animal_Treatment__c:Status__c} != 'Treating' AND at.{Animal_Treatment__c:Status__c} != 'Withholding') "}
                } + "AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL)" +
                "AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL  OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) ORDER BY at.{Animal_Treatment__c:LastModifiedDate} desc limit 2000"

        val queryResult: JSONArray = try {
            this.store.query(QuerySpec.buildSmartQuerySpec(acTreatingGeneralQueryEventQS, 10000), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        var queryMineDaResult: JSONArray? = null
        if (sickDeadSelection) {
            // Same query, but limited to records coming from MINDA Live
            val mineDalive: String = if (sickDate.isEmpty()) {
                acTreatingGeneralQueryEventQS.replace("AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL)", "AND  (at.{Animal_Treatment__c:Source_System__c} = 'MINDA Live') ")
            } else {
                acTreatingGeneralQueryEventQS.replace("AND  (at.{Animal_Treatment__c:Source_System__c} != 'MINDA Live' or at.{Animal_Treatment__c:Source_System__c} IS NULL)", "AND  (at.{Animal_Treatment__c:Source_System__c} = 'MINDA Live'  and at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} >= '$sickDate') ")
            }
            try {
                queryMineDaResult = this.store.query(QuerySpec.buildSmartQuerySpec(mineDalive, 10000), 0)

            } catch (e: Exception) {
                throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
            }
        }
        val events : List<AllTreatmentModel>
        events = if (queryMineDaResult == null) {
            getAllTreatmentsFromQuery(queryResult)
        } else {
            val mineDaJsonObject = getAllTreatmentsFromQuery(queryResult)
            val mineDaliveJsonObject = getAllTreatmentsFromQuery(queryMineDaResult)
            mineDaliveJsonObject.subtract(mineDaJsonObject).toMutableList()
        }

        return if (subCategory == "Treating") {
            getTreatingList(events,category)
        } else if (subCategory=="Withholding"){
            if (category == "General"){
                getWithholdingList(events)
            }else{
                getWithholdingWHTList(events)
            }
        } else{
            getCompletedList(events,category)
        }
    }

    @Throws(QueryException::class)
    suspend fun runDocumentIdQuery(coroutineContext: CoroutineDispatcher, aspireId: String): QueryResult {
        return withContext(coroutineContext) { runRedPagesLookup(this@GetDataFromLocalDB, aspireId) }
    }

    @Throws(QueryException::class)
    suspend fun runBlockApplicationEntryQuery(
        coroutineContext: CoroutineDispatcher, aspireId: String
    ): Any? {
        return withContext(coroutineContext) { melvomexBlockIdsTask(aspireId) }
    }

    @Throws(QueryException::class)
    suspend fun runCustomProductsQuery(coroutineContext: CoroutineDispatcher, prefix: String): QueryResult {
        return withContext(coroutineContext) { CustomProductsLoader(prefix, this@GetDataFromLocalDB).load() }
    }

    @Throws(QueryException::class)
    suspend fun runContactQuery(coroutineContext: CoroutineDispatcher): QueryResult {
        return withContext(coroutineContext) { RepoObjectsFetcher(this@GetDataFromLocalDB).fetch() }
    }


    @SuppressLint("SuspiciousIndentation")
    suspend fun runDiseaseReportsQuery(aspireId: String, erTime: String, category:String, sickDeadSelection:Boolean, list: List<AccessDateRangeData>, coroutineContext: CoroutineDispatcher = Dispatchers.IO): Pair<Long, ReportsModel> {
        val filterEventsRecord = filterDeadAnimals(coroutineContext,aspireId, erTime, category, sickDeadSelection, list, true, true)
        val events: List<AllTreatmentModel> = filterEventsRecord
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Pacific/Auckland"))
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM")
        // Keep only treatments that started no later than the current month
        val filterEvents = events.filter {
            val treatRecod = it.atDosePair.first().first
            val dorneRa = treatRecod.treatment
            val dateValue = TreatmentFormatter.formatIsoDateLong(dorneRa.treatmentStart)
            val date: Date = inputFormat.parse(dateValue)
            val treatmentCalendar = Calendar.getInstance()
            treatmentCalendar.time = date
            !treatmentCalendar.after(calendar) && (treatmentCalendar.get(1)!=calendar.get(1) || treatmentCalendar.get(2)<=calendar.get(2))
        }

        val graphCountTempList = ArrayList<Pair<String, Double>>()
        val conditionGrouped = filterEvents.groupBy {
            it.atDosePair.first().first.treatment.diseaseCondition!!
        }
        // Count distinct animals per condition
        conditionGrouped.toMap().forEach {
            val conditionString = it.key
            val eventRecord = it.value.distinctBy {
                if (it.atDosePair.first().first.treatment.animalId.isNullOrEmpty()) {
                    it.atDosePair.first().first.treatment.birthId
                } else {
                    it.atDosePair.first().first.treatment.animalId
                }
            }
            eventRecord.let {
                graphCountTempList.add(Pair(conditionString, eventRecord.size.toDouble()))
            }

        }
        // The sorts are stable, so the final order is by count descending, with ties in name order.
        val graphCountList = graphCountTempList.sortedBy { it.first }.sortedByDescending { it.second }.toMutableList()

        val conditionGroupedMap = events.groupBy {
            it.atDosePair.first().first.treatment.diseaseCondition!!
        }
        val reportList = conditionGroupedMap.toList().sortedBy { it.second.size }.sortedByDescending { it.first }.toMap().toMutableMap()

        val reportListDataMap: MutableMap<String, List<AllTreatmentModel>> = LinkedHashMap()
        reportList.forEach {
            reportListDataMap[it.key] = it.value.sortedByDescending { it.atDosePair.first().first.treatment.treatmentStart }
        }

        // Order the report groups like the chart, then append any remaining conditions
        val orderedReportMap: MutableMap<String, List<AllTreatmentModel>> = LinkedHashMap()
        for (chartItem in graphCountList) {
            if (reportListDataMap.containsKey(chartItem.first)) {
                val conditionList = reportListDataMap[chartItem.first] ?: ArrayList()
                orderedReportMap[chartItem.first] = conditionList
            }
        }
        for ((condition, conditionList) in reportListDataMap) {
            if (!orderedReportMap.containsKey(condition)) {
                orderedReportMap[condition] = conditionList
            }
        }
        reportListDataMap.clear()
        reportListDataMap.putAll(orderedReportMap)
        Log.e("list order", reportListDataMap.keys.toString())
        val reportsEntity = ReportsModel()
        reportsEntity.reportList = reportListDataMap
        reportsEntity.chartList = graphCountList
        var recordCount: Long = 0
        if (reportListDataMap.isEmpty()) {
            recordCount = runTreatmentsCountQuery(aspireId, list)
        }
        return Pair(recordCount, reportsEntity)
    }

    @Throws(QueryException::class)
    suspend fun runDoseRelatedQuery(coroutineContext: CoroutineDispatcher, mutableList: List<Pair<Any?, Any?>>): QueryResult {
        return withContext(coroutineContext) { runTreatmentDoseQuery(mutableList, this@GetDataFromLocalDB) }
    }



    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runDrugsReportsQuery(
        farmId: String, startDate: String, endDate: String, consentDrugs: Boolean, dateRanges: List<AccessDateRangeData>,
        coroutineContext: CoroutineDispatcher = Dispatchers.IO
    ): Pair<Long, ReportsModel> {
        val reportModel = ReportsModel()

        // Get all the data by filtering them by farm details
        val allDose = filterDeadAnimals(
            coroutineContext, farmId, startDate, endDate, consentDrugs, dateRanges,
            true
        )

        val allDoseList = arrayListOf<AllTreatmentModel>()
        allDose.forEach {actionList ->
            actionList.atDosePair.forEach {
                allDoseList.add(
                    AllTreatmentModel(actionList.diagnostics, listOf(it), actionList.doseStatus,
                        actionList.lastDoseTime, treatmentCount = actionList.treatmentCount)
                )
            }
        }

        var allDoseList2 = arrayListOf<AllTreatmentModel>()
        val df = SimpleDateFormat("yyyy-MM")

        val cal = Calendar.getInstance(TimeZone.getTimeZone("Pacific/Auckland"))

        allDoseList.forEach {
            val treatmentStartDate = it.atDosePair.first().first.treatment.treatmentStart
            // filter list
            val dt = df.parse(TreatmentFormatter.formatIsoDateLong(treatmentStartDate))
            val d2 = Calendar.getInstance().apply {
                time = dt
            }
            if (d2.after(cal) || (d2[Calendar.YEAR] == cal[Calendar.YEAR] &&
                        (d2[Calendar.MONTH] > cal[Calendar.MONTH]))){
            // future
            }else{
                allDoseList2.add(it)
            }
        }

        val chartList: MutableList<Pair<String, Double>> = mutableListOf()
        val groupByDrugName = allDoseList2.groupBy { it.atDosePair.first().first.treatment.drugNameDdApp.takeIf { !it.isNullOrEmpty() } ?: it.atDosePair.first().first.treatment.drugName }
        groupByDrugName.forEach {  (drugName, itemList) ->
            val tempList2: List<AllTreatmentModel> = itemList.distinctBy {item -> item.atDosePair.first().first.treatment.animalId.takeIf { !it.isNullOrEmpty() } ?: item.atDosePair.first().first.treatment.birthId }
            chartList.add(Pair(drugName ?: "", tempList2.size.toDouble()))
        }

        val sortedChartList = chartList.sortedWith(compareBy<Pair<String, Double>> { it.first })
            .sortedWith(compareByDescending<Pair<String, Double>> { it.second }).toMutableList()

        val groupByDrugName2 = allDoseList.groupBy { (it.atDosePair.first().first.treatment.drugNameDdApp.takeIf { !it.isNullOrEmpty() } ?: it.atDosePair.first().first.treatment.drugName)!! }.toList()
            .sortedWith(compareBy<Pair<String, List<AllTreatmentModel>>> { it.first })
            .sortedWith(compareByDescending<Pair<String, List<AllTreatmentModel>>> { it.second.size })
            .toMap().toMutableMap()

        val sortedGroups = LinkedHashMap<String, List<AllTreatmentModel>>()
        groupByDrugName2.forEach {  (drugName, itemList) ->
            sortedGroups[drugName] = itemList.sortedWith(compareByDescending<AllTreatmentModel>{it.atDosePair.first().first.treatment.treatmentStart}.thenBy{it.atDosePair.first().first.treatment.diagnosis}.thenBy{it.atDosePair.first().first.treatment.animalId})
        }

        // groups follow the chart order, groups missing from the chart go last
        val finalMap = LinkedHashMap<String, List<AllTreatmentModel>>()
        sortedChartList.forEach {
            if (sortedGroups.containsKey(it.first))
                finalMap[it.first] = sortedGroups[it.first] ?: mutableListOf<AllTreatmentModel>()
        }
        sortedGroups.forEach {
            if (!finalMap.containsKey(it.key))
                finalMap[it.key] = it.value
        }


        sortedGroups.clear()
        sortedGroups.putAll(finalMap)
        reportModel.reportList = sortedGroups
        reportModel.chartList = sortedChartList
        return if(sortedGroups.isNotEmpty()) {
            Pair(0L, reportModel)
        }else{
            Pair(runTreatmentsCountQuery(farmId, dateRanges), reportModel)
        }
    }

    @Throws(QueryException::class)
    suspend fun runEstimatedRTVQuery(dispatcher: CoroutineDispatcher, animalIds: List<String>,
                                     animalPrsRecord: String, excludeDead: String, dateRanges: List<AccessDateRangeData>,
                                     farmId: String) = withContext(dispatcher) {
        DorneRaQueryRunner(
            animalIds,
            animalPrsRecord,
            dateRanges,
            excludeDead,
            farmId,
            this@GetDataFromLocalDB
        )()
    }

    @Throws(QueryException::class)
    suspend fun runFarmSeasonEntryQuery(
        dispatcher: CoroutineDispatcher,
        farmId: String
    ) = withContext(dispatcher) { FarmSeasonLoader(this@GetDataFromLocalDB, farmId).run() }

    @Throws(QueryException::class)
    suspend fun runFarmUserSettingsSummaryQuery(dispatcher: CoroutineDispatcher,  farmId: String)= refreshUserSettings(farmId)

    @Throws(QueryException::class)
    suspend fun runFarmsQuery(
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher) { loadFarmList(this@GetDataFromLocalDB) }

    @Throws(QueryException::class)
    suspend fun runFarmsSettingsQuery(
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher) { FarmVisibilityLoader(this@GetDataFromLocalDB).load() }

    @Throws(QueryException::class)
    suspend fun runFarmsWithoutGroupQuery(
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher) { AllFarmsLoader(this@GetDataFromLocalDB).load() }

    suspend fun runFepActionsListQuery(dispatcher: CoroutineDispatcher, farmAspireId: String)= withContext(dispatcher) { ActionsLoader(this@GetDataFromLocalDB, farmAspireId)() }

    suspend fun runFepActionsTodoQuery(farmAspireId: String): List<TodoListItem>{
        val smartSql = "select {Actions__c:_soup}" +
                " from {Actions__c} " +
                "where " +
                "{Actions__c:Farm__r.Aspire_ID__c} = '${farmAspireId.replace("'", "''")}'" +
                "AND {Actions__c:Active__c} = 'true' "
        val response = try {
            val querySpec = i_2(smartSql, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw(QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e))
        }
        val deserializer = ActionRecords.deserializer
        // each result row holds the soup entry at index 0
        val soups = JSONArray()
        for (i in 0 until response.length()) {
            soups.put((response.get(i) as JSONArray).get(0))
        }
        val parsed = (0 until soups.length()).map { i ->
            val jsonObject = soups.getJSONObject(i)
            runCatching { deserializer.parse(jsonObject) }
        }
        val actions = parsed.splitResults().successes.map { it.model as Actions }

        val overDueActions = actions.filter { OprnActions -> OprnActions.sourceStatus.equals("open", ignoreCase = true) || OprnActions.sourceStatus.equals("notStarted", ignoreCase = true) || OprnActions.sourceStatus.equals("inProgress", ignoreCase = true) }
        val filteredOverdueList = overDueActions.filter { item ->
            try {
                val currentLocalTime = g_2.D(r_2.p(TimeZone.getDefault().id))
                val datetime = g_2.H(item.targetCompletionDate, b_2.c("yyyy-MM-dd"))
                datetime.m(currentLocalTime) <= 0
            } catch (e: Exception) { false }
        }.sortedWith(compareBy { it.targetCompletionDate })

        val overDueActionName = getFepActionName(filteredOverdueList)

        val date = when {
            filteredOverdueList.isEmpty() -> ""
            filteredOverdueList.firstOrNull()?.targetCompletionDate?.isEmpty() == true -> "Target Date: Not Set"
            else -> "Target Date: ${TreatmentFormatter.formatIsoDateShortDay(filteredOverdueList.first().targetCompletionDate)}"
        }

        val title = when {
            filteredOverdueList.size > 1 -> "ACTIONS OVERDUE"
            filteredOverdueList.size == 1 -> "ACTION OVERDUE"
            else -> ""
        }

        val nextDueActions = overDueActions.filter { item ->
            val targetDate = item.targetCompletionDate
            val zoneId = r_2.p(TimeZone.getDefault().id)
            try {
                g_2.H(targetDate, b_2.c("yyyy-MM-dd")).m(
                    g_2.D(zoneId)
                ) > 0
            } catch (e: Exception) {
                try {
                    g_2.H(targetDate, b_2.c("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).m(
                        g_2.D(zoneId)
                    ) > 0
                } catch (e: Exception) {
                    targetDate.isNullOrEmpty()
                }
            }
        }
        val nextDueActions2 = nextDueActions.sortedWith(compareByDescending<Actions> { it.targetCompletionDate.isNullOrEmpty() }.thenBy { it.targetCompletionDate })
        val nextDueActionName = getFepActionName(nextDueActions2)
        val date2 = when {
            nextDueActions2.isEmpty() -> ""
            nextDueActions2.firstOrNull()?.targetCompletionDate?.isEmpty() == true -> "Next Target Date: Not Set"
            else -> "Next Target Date: ${TreatmentFormatter.formatIsoDateShortDay(nextDueActions2.first().targetCompletionDate)}"
        }
        val filterOverdueFEP = TodoListItem(filteredOverdueList.size.toString(), overDueActionName, if (filteredOverdueList.isNotEmpty()) listOf(overDueActionName) else emptyList(), title, date, null, 4, "FEP_ACTION")
        val filterNextFEP = TodoListItem(nextDueActions2.size.toString(), nextDueActionName, if (nextDueActions2.isNotEmpty()) listOf(nextDueActionName) else emptyList(), "", date2, null, 4, "FEP_ACTION")
        return listOf(filterOverdueFEP, filterNextFEP)
    }

    suspend fun runFetchFeedDocumentsById(dispatcher: CoroutineDispatcher, feedDocumentAspireId: String) = withContext(dispatcher) {
        FetchSalesDocumentItems(
            feedDocumentAspireId,
            this@GetDataFromLocalDB
        ).fetch()
    }

    @Throws(QueryException::class)
    suspend fun runLATreatmentQuery(dispatcher: CoroutineDispatcher, farmDetailsAspireId: String, chemicalProductForApplication: String) = withContext(dispatcher) {
        WeedCropNamesQuery(this@GetDataFromLocalDB, farmDetailsAspireId, chemicalProductForApplication)() }

    suspend fun runLAWindSpeedQuery(dispatcher: CoroutineDispatcher, farmDetailsAspireId: String, chemicalProductForApplication: String) = withContext(dispatcher) {
        LocalDbFetchCoroutine(dispatcher, this@GetDataFromLocalDB, farmDetailsAspireId, chemicalProductForApplication).fetch()
    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runLaCountQuery(farmDetailsAspireId: String, feedTypeInt: Int, dateRanges: List<AccessDateRangeData>): Long{
        val lastYear = Calendar.getInstance().apply {
            add(Calendar.YEAR, -1) // check last year if in month of 6rth onwards.
            if(get(Calendar.MONTH) < 5){
                add(Calendar.YEAR, -1)
            }
            set(Calendar.MONTH, 4)
        }
        lastYear[Calendar.DAY_OF_MONTH] = lastYear.getActualMaximum(Calendar.DAY_OF_MONTH)
        val formatterOfDate = SimpleDateFormat("yyyy-MM-dd")
        val date = formatterOfDate.format(lastYear.timeInMillis) + "T11:00:00.000+0000"

        val filterForLA = when(feedTypeInt){
            0 -> " AND ap.{Agricultural_Product__c:RecordType.Name} = 'Feed Product' AND ap.{Agricultural_Product__c:Category__c} = 'Grazed' AND ( (ap.{Agricultural_Product__c:Type__c} = 'Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR (ap.{Agricultural_Product__c:Type__c} = 'Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Custom Products') ) "
            1 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Category__c}='Harvested and Stored' AND ( (ap.{Agricultural_Product__c:Type__c}='Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR (ap.{Agricultural_Product__c:Type__c}='Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Custom Products') ) "
            2 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Manufacturer__c}='Brought onto Farm' AND ap.{Agricultural_Product__c:Type__c}='Global' "
            3 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Fertiliser Product' AND (ap.{Agricultural_Product__c:Sub_Type__c} IS NULL OR not ap.{Agricultural_Product__c:Sub_Type__c}='Effluent' ) "
            else -> ""
        }

        val smartSql = TreatmentQueries.buildApplicationQuery(farmDetailsAspireId, dateRanges).let { it +
            if (filterForLA.isNotEmpty()) filterForLA else "" }.let {
            it + "AND (IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c}) >= '$date') "
            }
        return try {
            val querySpec = i_2(smartSql, 10000)
            store.q(querySpec, 0)
        } catch (e: Exception) {
            throw(QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e))
        }.let {
            it.length().toLong()
        }
    }

    @Throws(QueryException::class)
    suspend fun runLaListEntryQuery(dispatcher: CoroutineDispatcher, farmDetailsAspireId: String, feedTypeInt: Int?, dateRanges: List<AccessDateRangeData>): List<String> {
        // filled in by the query block
        val entries = Ref.ObjectRef<ArrayList<*>?>()
        withContext(dispatcher) { LandApplicationsQuery(farmDetailsAspireId, dateRanges, feedTypeInt, entries, this@GetDataFromLocalDB).load() }
        return p_2.l1(entries.element).map { it.toString() }
    }

    suspend fun runLaListEntryQueryOG(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        dbScope: Int?,
        dateRanges: List<AccessDateRangeData>
    ): Any? {
        val result = Ref.ObjectRef<Any?>()
        withContext(coroutineContext) {
            val applications = Ref.ObjectRef<ArrayList<*>?>()
            LandApplicationsQuery(farmId, dateRanges, dbScope, applications, this@GetDataFromLocalDB).load()
            result.element = applications.element
        }
        return result.element
    }

    suspend fun runLaListEntryQueryOGWhere(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        whereClause: String,
        dateRanges: List<AccessDateRangeData>,
        batchSize: Int
    ): Any? {
        val offset = Ref.ObjectRef<Any?>()
        val batch = Ref.ObjectRef<Any?>()
        withContext(coroutineContext) {
            // whereClause is a smart-SQL condition on the application query; at most batchSize come back.
            val condition = if (whereClause.isBlank()) "" else " AND ($whereClause)"
            batch.element = getLandApplicationModelList(TreatmentQueries.buildApplicationQuery(farmId, dateRanges) + condition).take(batchSize)
        }
        return (batch.element as Iterable<*>).toList()
    }

    suspend fun runLandApplicationEntryQuery(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        agriculturalProductId: String,
        dateRanges: List<AccessDateRangeData>
    ): Any? {
        val fullAppList = Ref.ObjectRef<List<LandApplication>?>()

        withContext(coroutineContext) {
            // The application with the id (or GUID) given.
            fullAppList.element = getLandApplicationModelList(TreatmentQueries.buildApplicationQuery(farmId, dateRanges) +
                " AND (aa.{Melvomex_Application__c:Id} = ? OR aa.{Melvomex_Application__c:External_GUID__c} = ?)", agriculturalProductId, agriculturalProductId)
        }

        // Loop through outer LandApplication list
        for (app in fullAppList.element!!) {
            // Now loop through the product pairs inside each app
            for (appProduct in app.products) {
                val landApplicationProduct = appProduct.first
                landApplicationProduct.rate = app.calculateAmount(appProduct)
                landApplicationProduct.rateValue = app.areaCovered
            }
        }

        val list = fullAppList.element!!
        // Only the first application is returned. An empty result yields a new LandApplication
        // around an empty MelvomexApplication instead of null.
        return if (list.isNotEmpty()) {
            list.first()
        } else {
            LandApplication(MelvomexApplication())
        }
    }

    suspend fun runLandApplicationEntryQueryOG(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        dbScope: String,
        dateRanges: List<AccessDateRangeData>
    ): Any? {
        val fullAppList = Ref.ObjectRef<List<LandApplication>?>()
        withContext(coroutineContext) {
            fullAppList.element = getLandApplicationModelList(TreatmentQueries.buildApplicationQuery(dbScope, dateRanges) +
                " AND (aa.{Melvomex_Application__c:Id} = ? OR aa.{Melvomex_Application__c:External_GUID__c} = ?)", farmId, farmId)
        }

        withContext(Dispatchers.Default) {
             // Each product line's amount from the application's area, as runLandApplicationEntryQuery does.
             for (app in fullAppList.element.orEmpty()) {
                 for (appProduct in app.products) {
                     appProduct.first.rate = app.calculateAmount(appProduct)
                     appProduct.first.rateValue = app.areaCovered
                 }
             }
        }

        val list = fullAppList.element!!
        return if (list.isNotEmpty()) {
            list.first()
        } else {
            LandApplication(MelvomexApplication())
        }
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun runLandReportsListsQuery(
        farmId: String?,
        startDate: String,
        endDate: String,
        endExclusive: Boolean,
        dbScope: Int,
        cliff: a1_2<Long?>,
        dateRanges: List<AccessDateRangeData?>?
    ): Pair<Double?, ReportsModel> {
        val platform = when (dbScope) {
            0 -> " AND ap.{Agricultural_Product__c:RecordType.Name} = 'Feed Product' AND ap.{Agricultural_Product__c:Category__c} = 'Grazed' AND ( (ap.{Agricultural_Product__c:Type__c} = 'Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR (ap.{Agricultural_Product__c:Type__c} = 'Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Custom Products') ) "
            1 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Category__c}='Harvested and Stored' AND ( (ap.{Agricultural_Product__c:Type__c}='Global' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Grown on Farm') OR (ap.{Agricultural_Product__c:Type__c}='Custom' AND ap.{Agricultural_Product__c:Manufacturer__c} = 'Custom Products') ) "
            2 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Feed Product' AND ap.{Agricultural_Product__c:Manufacturer__c}='Brought onto Farm' AND ap.{Agricultural_Product__c:Type__c}='Global' "
            3 -> " AND ap.{Agricultural_Product__c:RecordType.Name}='Fertiliser Product' AND (ap.{Agricultural_Product__c:Sub_Type__c} IS NULL OR not ap.{Agricultural_Product__c:Sub_Type__c}='Effluent' ) "
            else -> ""
        }
        val format = SimpleDateFormat("yyyy-MM-dd")
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+0000")
        val cal1 = Calendar.getInstance()
        df.timeZone = TimeZone.getTimeZone("UTC")
        val x = when {
            !endExclusive -> {
                cal1.time = format.parse(startDate)!!
                val startDate1 = df.format(cal1.time)
                cal1.time = format.parse(endDate)!!
                " AND (IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c}) >= '" +
                    startDate1 +
                    "') "
            }
            else -> {
                cal1.time = format.parse(startDate)!!
                val startDate1 = df.format(cal1.time)
                cal1.time = format.parse(endDate)!!
                cal1.add(Calendar.SECOND, -1)
                val endDate = df.format(cal1.time)
                " AND (IFNULL(aa.{Melvomex_Application__c:Application_Date_Time__c}, aa.{Melvomex_Application__c:Date__c}) BETWEEN '" +
                    startDate1 +
                    "' and '" +
                    endDate +
                    "') "
            }
        }
        val query: String = platform + x
        val runQuery = runProductApplicationEntryQuery(Dispatchers.IO, farmId, query, dateRanges.orEmpty().filterNotNull())
        val list = (runQuery as List<LandApplication>)
        Log.e("-----------------RecordsLegacy", list.toString())
        val finalSelectedTonnes = Ref.DoubleRef()
        val reportsMap_ = LinkedHashMap<String, List<LandApplication>>()
        val reportsModel = ReportsModel()

        val chartMap = java.util.ArrayList<Pair<String, Double>>()
        for (landApplication in list) {
            // Only applications up to the end of the selected end date go into the chart
            val cal = Calendar.getInstance()
            cal.time = format.parse(endDate)!!
            cal.add(Calendar.DAY_OF_MONTH, 1)
            cal.add(Calendar.SECOND, -1)
            val aa = landApplication.melvomexApplication
            val selectedBy = aa.applicationDateTime ?: (aa.date ?: "")
            var currentMoscow = TreatmentFormatter.parseIsoDateTimeMillis(selectedBy) < cal.timeInMillis
            for (appProduct in landApplication.products) {
                val pairExtraSimple = appProduct
                var product = pairExtraSimple.first
                var gcmChallenge = pairExtraSimple.second

                var averageSize_ = 0.0
                if (dbScope == 1 || dbScope == 2) {
                    if ("Bales" != product.unit && "kgDM" != product.unit) {
                        product.unit = "kgDM"
                        product.amount = "0"
                    } else {
                        if ("Bales" == product.unit) {
                            // A bale is counted as 180 kgDM
                            val i = product.amount
                            val d = i?.toDouble() ?: 0.0
                            product.amount = (d * 180).toString()
                            product.unit = (
                                    ("kgDM"))
                        }
                    }
                }
                if (dbScope == 3) {
                    landApplication.areaCovered = landApplication.calculateAreaCovered()
                    when (product.recordingMethod) {
                        "Rate" -> {
                            averageSize_ = landApplication.areaCovered * (
                                product.rateApplied.orEmpty().toDoubleOrNull() ?: 0.0
                            ) / 1000

                            val amountApplied = if (!product.unit.isNullOrEmpty() &&
                                !product.unit.equals("Tonnes (T)", false)
                            ) {
                                1000 * averageSize_
                            } else {
                                product.unit = "Tonnes (T)"
                                averageSize_
                            }
                            product.amountApplied = amountApplied.toString()
                        }

                        "Amount" -> {
                            val Text =
                                if (product.unit?.isEmpty() == true) gcmChallenge.rateUnit else product.unit
                            when (Text) {
                                "litres/ha", "kg", "Litres" -> {
                                    averageSize_ =
                                        (product.amount.orEmpty().toDoubleOrNull()
                                            ?: product.amountApplied.orEmpty().toDoubleOrNull()
                                        ) ?: 0.0
                                    averageSize_ /= 1000
                                }

                                "Tonnes (T)" -> {
                                    averageSize_ =
                                        product.amountApplied.orEmpty().toDoubleOrNull() ?: 0.0
                                }
                            }
                        }
                    }
                    landApplication.cachedTotal =
                        landApplication.calculateWholeAmount(appProduct)
                } else {
                    averageSize_ = product.amount.orEmpty().toDoubleOrNull()
                        ?: product.amountApplied.orEmpty().toDoubleOrNull() ?: 0.0
                }
                finalSelectedTonnes.element += averageSize_
                if (currentMoscow) {
                    val pairExtra = chartMap.find { it.first == gcmChallenge.name.orEmpty() }
                    if (pairExtra != null) {
                        chartMap.remove(pairExtra)
                        averageSize_ = averageSize_ + pairExtra.second
                        chartMap.add(Pair(gcmChallenge.name.orEmpty(), averageSize_))
                    } else {
                        chartMap.add(Pair(gcmChallenge.name.orEmpty(), averageSize_))
                    }
                }
                val appProductsList: java.util.ArrayList<Pair<ProductApplication, AgriculturalProduct>> =
                    arrayListOf(appProduct)
                val application = LandApplication(
                    landApplication.melvomexApplication,
                    appProductsList,
                    landApplication.paddocks
                )

                if (dbScope == 3) {
                    application.areaCovered = landApplication.areaCovered
                    application.cachedTotal = landApplication.cachedTotal
                }

                val tmpArryListReports =
                    reportsMap_.getOrDefault(gcmChallenge.name.orEmpty(), java.util.ArrayList()).toMutableList()
                tmpArryListReports.add(application)
                reportsMap_.put(gcmChallenge.name.orEmpty(), tmpArryListReports)
            }
        }
        val threeLetters = LinkedHashMap<String, List<LandApplication>>()
        for ((name, las) in reportsMap_.toSortedMap(naturalOrder())) {
            threeLetters[name] = las.sortedBy { it.melvomexApplication.date }
        }
        val list___ = chartMap.sortedBy { it.first }.sortedBy { it.second }.toMutableList()
        val cgState3 = LinkedHashMap<String, List<LandApplication>>()
        for (cgState1 in list___) {
            if (threeLetters.containsKey(cgState1.first)) {
                val s = cgState1.first
                cgState3[s] = threeLetters.get(s) ?: java.util.ArrayList()
            }
        }
        for (cgState in threeLetters.entries) {
            if (!cgState3.containsKey(cgState.key)) cgState3.put(
                cgState.key,
                cgState.value
            )
        }
        threeLetters.clear()
        reportsModel.chartList = list___
        reportsModel.reportList = cgState3

        if (cgState3.isEmpty()) {
            val map = (getLAQuery(farmId ?: "", dbScope, dateRanges.orEmpty().filterNotNull()) as String?) ?: ""
            val applicationsResult = runProductApplicationEntryQuery(Dispatchers.IO, farmId, map, dateRanges.orEmpty().filterNotNull())
            val applications =
                (applicationsResult as List<LandApplication?>)
            var size: Long = 0
            if (applications.isNotEmpty()) {
                size = applications.size.toLong()
            }
            cliff.value = size
        }
        return Pair(finalSelectedTonnes.element, reportsModel)
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun runLandReportsListsQueryOGReports(
        farmId: String?,
        startDate: String,
        endDate: String,
        endExclusive: Boolean,
        dbScope: Int,
        cliff: a1_2<Long?>,
        dateRanges: List<AccessDateRangeData?>?
    ): Any? {
        return withContext(Dispatchers.IO) {
            runLandReportsListsQuery(farmId, startDate, endDate, endExclusive, dbScope, cliff, dateRanges)
        }
    }


    @Throws(QueryException::class)
    suspend fun runLastMilkingFrequency(scope: CoroutineDispatcher, selectedAnimal: String, farmId: String, dateRangeList: List<AccessDateRangeData>): Any? {

        return withContext(
            scope) {
            milkingFrequencyQuery(
                selectedAnimal, farmId, dateRangeList, this@GetDataFromLocalDB) }
    }

    @Throws(QueryException::class)
    suspend fun runLastPopulateTreatmentQuery(scope: CoroutineDispatcher, animalId: String, recordType: String, treatmentdata: String?, farmId: String, queryParam: String?, dateRangeList: List<AccessDateRangeData>): QueryResult {

        // The drug name, the farm, the other-drug detail, the drug category, the record type.
        return withContext(
            scope) {
            FetchAnimalTreatments(
                animalId,
                farmId,
                treatmentdata,
                queryParam,
                recordType,
                dateRangeList,
                this@GetDataFromLocalDB
            ).fetch()
        }

    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runMindaDorneRaListQuery(scope: CoroutineDispatcher, farmId: String): QueryResult {

        return withContext(scope) { fetchAnimalTreatments2(this, farmId, this@GetDataFromLocalDB) }


    }

    suspend fun runMobListQuery(scope: CoroutineDispatcher, farmId: String): Any? {

        return withContext(scope) { MobNamesQuery(this@GetDataFromLocalDB, farmId).load() }


    }

    suspend fun runMobListQueryLA(scope: CoroutineDispatcher, farmId: String): Any? {

        return withContext(scope) { FeedMobNamesQuery(this@GetDataFromLocalDB, farmId).load() }
    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    fun runNonRvmQuery(farmId: String?, accessDates: List<AccessDateRangeData>): List<TodoListItem?> {

        val q = "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE " +
                "{Animal_Treatment__c:RecordType.Name} IN ('Teat Spray','Non-RVM')\n" +
                " AND {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '" +
                farmId?.replace("'", "''") +
                "' AND ({Animal_Treatment__c:Status__c} = 'Treating')" +
                "AND {Animal_Treatment__c:Active__c} = 'true'  " +
                DataManagerUtil.accessDateRangeQuery(
                    "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                    accessDates
                ) +
                "AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                "ORDER BY {Animal_Treatment__c:Mob_Name__c}"


        var response: JSONArray = try {
            store.q(i_2(q, 10000), 0)

        } catch (e1: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list." + " " +
                        "The objects list may be out of date with SmartStore.", e1
            )


        }
        val parser = DorneRa.PARSER
        val onrvmlist = ArrayList<String>()
        val oneendusrvmlist = ArrayList<String>()
        for (i in 0 until response.length()) {
            val row = response[i] as JSONArray
            val rawJson = JSONArray().put(row[0]).getJSONObject(0)
            val parsed = parser.parse(rawJson)
            val treatment = parsed.record as DorneRa
            val mobName = treatment.mobName

            if (mobName.isNullOrEmpty()) continue
            val endEstimated = treatment.estimatedEndDate

            if (endEstimated.isNullOrEmpty()) {
                oneendusrvmlist.add(mobName)
            } else {
                val endMillis: Long = DateTimeUtil.parseIsoDateTimeMillis(endEstimated)

                if (DateTimeUtil.isInFuture(endMillis)) {
                    onrvmlist.add(mobName)
                } else {
                    oneendusrvmlist.add(mobName)
                }
            }
        }


        val nonDuplicateNonRvmCurrent = onrvmlist.distinct()
        val nonDuplicateoneendRepeat = oneendusrvmlist.distinct()


        val todoListItemModels2 = TodoListItem(
                nonDuplicateNonRvmCurrent.size.toString(),
                when {
                nonDuplicateNonRvmCurrent.size == 1 -> "Non-RVM to End Use"
                nonDuplicateNonRvmCurrent.size > 1 -> "Non-RVMs to End Use"
                else -> ""
            },
                nonDuplicateNonRvmCurrent,
                "",
                "",
                null,
                3,
                "nonRvmCurrent"
        )

        val todoListItemModels4 = TodoListItem(
                nonDuplicateoneendRepeat.size.toString(),
                when {
                nonDuplicateoneendRepeat.size == 1 -> "Non-RVM to End Use"
                nonDuplicateoneendRepeat.size > 1 -> "Non-RVMs to End Use"
                else -> ""
            },
                nonDuplicateoneendRepeat,
                "",
                "",
                null,
                3,
                "nonRvmCurrent"
        )


        val onrvm = ArrayList<TodoListItem?>()
        onrvm.add(todoListItemModels2)
        onrvm.add(todoListItemModels4)

        return onrvm


    }

    @Throws(QueryException::class)
    suspend fun runElrinexApplicationEntryQuery(
        scope: CoroutineDispatcher, farmId: String?): QueryResult {

        return withContext(scope) { loadMelvomexProducts(this@GetDataFromLocalDB) }


    }

    @Throws(QueryException::class)
    suspend fun runElrinexQuery(scope: CoroutineDispatcher, farmId: String, paddockname: String): QueryResult {

        return withContext(scope) { blockListTask(paddockname, farmId) }


    }

    @Throws(QueryException::class)
    suspend fun runPaddockeditQuery(scope: CoroutineDispatcher, selectedpaddock: String?): QueryResult {

        return withContext(scope) { BlockLoader(this@GetDataFromLocalDB, selectedpaddock ?: "").load() }


    }

    @Throws(QueryException::class)
    suspend fun runPhotoDocumentIdQuery(scope: CoroutineDispatcher, farmId: String?, getEndUseEntryChildExternalId: String?, elrinexId: String?): QueryResult {

        return withContext(scope) { ContentLinkLoader(this@GetDataFromLocalDB, elrinexId, getEndUseEntryChildExternalId ?: "").load() }


    }

    @Throws(QueryException::class)
    suspend fun runPreviousTreatmentForOutcomeQuery(scope: CoroutineDispatcher, farmId: String, animalid: String?, isByAnimalId: Boolean, formattedDate: String): QueryResult {

        return withContext(scope) { LoadAnimalTreatmentsJob(farmId, formattedDate, isByAnimalId, animalid ?: "", this@GetDataFromLocalDB)() }


    }

    @Throws(QueryException::class)
    suspend fun runProductApplicationEntryQuery(scope: CoroutineDispatcher, farmId: String?, elrinexId: String, dateRangeList: List<AccessDateRangeData>): Any? {
        var response: List<Any?>? = null
        withContext(scope) {
            // elrinexId is a smart-SQL condition added to the application query ("" for none).
            val loaded = Ref.ObjectRef<ArrayList<LandApplication>>()
            LandApplicationLoader(this@GetDataFromLocalDB, farmId ?: "", elrinexId, dateRangeList, loaded).load()
            response = loaded.element
        }


        return response!!.toList()
    }

    @Throws(QueryException::class)
    suspend fun runRecentDorneRaQuery(scope: CoroutineDispatcher, animalid: String?, selectedAnimal: String?, dateRangeList: List<AccessDateRangeData>, requiresConfirmOnForeground: Boolean): Any? {

        // The record type, sick treatments only, the farm.
        return withContext(scope) { TreatmentOptionsLoader(this@GetDataFromLocalDB, selectedAnimal ?: "", requiresConfirmOnForeground, animalid ?: "", dateRangeList).load() }


    }

    @Throws(QueryException::class)
    suspend fun runRecentDrugDorneRaQuery(scope: CoroutineDispatcher, animalname: String, farmId: String, dateRangeList: List<AccessDateRangeData>): ArrayList<Pair<String, String>> {

        return withContext(scope) { DrugNameListQuery(animalname, farmId, dateRangeList, this@GetDataFromLocalDB).run() }


    }

    @Throws(QueryException::class)
    suspend fun runRecentlyTreatmentQuery(scope: CoroutineDispatcher, animalid: String, ids: List<String>, selectedAnimal: String?, herdTestResult: String?, dateRangeList: List<AccessDateRangeData>, formattedFormatDate: Boolean): QueryResult {

        return withContext(scope) { DorneRaLoader(this@GetDataFromLocalDB, herdTestResult ?: "", animalid, selectedAnimal ?: "", ids, dateRangeList, formattedFormatDate).load() }


    }

    @Throws(QueryException::class)
    suspend fun runRecentlyTreatmentQueryWHT(scope: CoroutineDispatcher, group: String): QueryResult {

        return loadTreatmentRepo(group)


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageEntryFDRQuery(scope: CoroutineDispatcher, formattedDate: String?): QueryResult {

        return withContext(scope) { loadRecordingPageEntries(formattedDate ?: "", this@GetDataFromLocalDB) }


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageEntryQuery(scope: CoroutineDispatcher, animalId: String, repcdId: String): QueryResult {

        return withContext(scope) { RecordingPageEntriesLoader(this@GetDataFromLocalDB, animalId, repcdId).load() }


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageFDRQuery(scope: CoroutineDispatcher, recordPageId: String?): QueryResult {

        return withContext(scope) { RecordingPagesLoader(this@GetDataFromLocalDB, recordPageId)() }


    }

    @Throws(QueryException::class)
    suspend fun runRecordPageQuery(scope: CoroutineDispatcher, animalnamess: String, farmId: String): QueryResult {

        return withContext(scope) { recordingPageLoader(this@GetDataFromLocalDB, farmId, animalnamess) }


    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runReportsAnimalListQuery(recordTypeAt: String, treatTypeSick: String?, farmId: String?, endDateRange1: Boolean, dateRangeList: List<AccessDateRangeData>, activeTreatment: CoroutineDispatcher = Dispatchers.IO): Any? {

        val sickAnimals = filterDeadAnimals(
            activeTreatment, farmId ?: "", recordTypeAt, treatTypeSick ?: "",
            endDateRange1, dateRangeList, false
        )

        val currentMonthAnimals = sickAnimals.filter {
            // Every item needs a non-empty atDosePair whose first pair holds a RecordPair of
            // an DorneRa. Otherwise first() or the casts throw.
            val treatment = it.atDosePair.first().first as RecordPair
            val startDate = DateTimeUtil.parseIsoDateTimeMillis((treatment.record as DorneRa).treatmentStart ?: "")
            val startCal = Calendar.getInstance().apply { timeInMillis = startDate }
            // Last second of the current month
            val firstDayNextMonth = Calendar.getInstance().apply {
                add(Calendar.MONTH, 1)
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                set(Calendar.SECOND, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.SECOND, -1)
            }
            startCal.before(firstDayNextMonth)
        }

        val withAnimalId = sickAnimals.filter {
            val treatment = it.atDosePair.first().first as RecordPair
            val animalId = (treatment.record as DorneRa).animalId
            !animalId.isNullOrEmpty()
        }

        val sortedWithAnimalId = withAnimalId.sortedWith(
            SortComparator2(4)
        )
        val groupedByAnimalId = sortedWithAnimalId.groupBy {
            val animalId = (it.atDosePair.first().first as RecordPair)
                .record
                    as DorneRa
            animalId.animalId!!
        }
        val reportList = groupedByAnimalId.toMutableMap()

        val withBirthId = sickAnimals.filter {
            val treatment = it.atDosePair.first().first as RecordPair

            val animalId = (treatment.record as DorneRa).animalId
            val birthId = (treatment
                .record as DorneRa).birthId

            (animalId.isNullOrEmpty() && !birthId.isNullOrEmpty())
        }

        val sortedBirthId = withBirthId.sortedWith(
            SortComparator2(5)
        )
        val groupedByBirthId = sortedBirthId.groupBy {
            val birthId = (it.atDosePair.first().first as RecordPair)
                .record
                    as DorneRa
            birthId.birthId!!
        }
        groupedByBirthId.toMutableMap().forEach { (key, value) ->
            reportList.putIfAbsent(key, value)
        }

        val reportsModel = ReportsModel()
        reportsModel.reportList = reportList

        val userLastCal = Calendar.getInstance()

        val treatmentsByMonth = currentMonthAnimals.groupBy {
            val treatment = it.atDosePair.first().first as RecordPair
            val startStr = DateTimeUtil.formatIsoDateLong((treatment
                .record as DorneRa)
                .treatmentStart)
            val startDate = SimpleDateFormat("yyyy-MM").parse(startStr)
            val startCal = Calendar.getInstance().apply { time = startDate }

            // Check if the treatment start date is after the current date's month
            if (startCal.after(userLastCal) ||
                (startCal.get(Calendar.YEAR) == userLastCal.get(Calendar.YEAR) &&
                        startCal.get(Calendar.MONTH) > userLastCal.get(Calendar.MONTH))) {
                ""  // Return empty string for future months
            } else {
                startStr.substring(0, 7)  // Return the month-year format if it's not a future month
            }
        }.filterKeys { !it.isBlank() }
        val returnTreatmentsByMonth = ArrayList<Pair<String, Double>>()

        for ((yearMonth, txList) in treatmentsByMonth) {
            returnTreatmentsByMonth.add(Pair(yearMonth, txList.size.toDouble()))
        }

        reportsModel.chartList = returnTreatmentsByMonth
        return if (!reportsModel.reportList.isEmpty()) {
            Pair(0L, reportsModel)
        } else {
            val response =
                runTreatmentsCountQuery(farmId ?: "", dateRangeList)

            Pair(response, reportsModel)
        }


    }

    @Throws(QueryException::class)
    suspend fun runSalesforceDocument(scope: CoroutineDispatcher, recordTypeAt: String?, dateRangeList: List<AccessDateRangeData>): QueryResult {

        return withContext(scope) { fetchSalesDocumentItems2(this, recordTypeAt ?: "", dateRangeList, this@GetDataFromLocalDB) }


    }

    @SuppressLint("SuspiciousIndentation")
    @Throws(QueryException::class)
    suspend fun runSickAndMortalityQuery(scope: CoroutineDispatcher, logMessage: String, recordType: String, dateRangeList: List<AccessDateRangeData>): QueryResult {

        return withContext(scope) { RepoObjectsRefresh(recordType, logMessage, dateRangeList, this@GetDataFromLocalDB).refresh() }


    }




    @SuppressLint("SuspiciousIndentation")
    fun runSickQuery(
        farmId: String,
        dateRangeList: List<AccessDateRangeData>
    ): TodoListItem {
        var sql: String = (("SELECT {Animal_Treatment__c:_soup} " +
                "FROM {Animal_Treatment__c} " +
                "WHERE {Animal_Treatment__c:RecordType.Name} = 'General' AND " +
                "{Animal_Treatment__c:Farm__r.Aspire_ID__c} = '" + farmId + "'" +
                " AND {Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Sick' " +
                "AND {Animal_Treatment__c:Active__c} = 'true'  " +
                DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Sick_and_Diseased_Observed_Date__c}",dateRangeList)+
                "AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                "AND {Animal_Treatment__c:Sick_and_Diseased_Observed_Date__c} IS NOT NULL " +
                "AND {Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NOT NULL " +
                "ORDER BY {Animal_Treatment__c:Animal_ID__c}, {Animal_Treatment__c:Birth_ID__c}"))

        var sickQueryResultJSONArray: JSONArray
        try {
            sickQueryResultJSONArray =
                store.query(QuerySpec.buildSmartQuerySpec(sql, 10000), 0)
        } catch (e: java.lang.Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. " +
                        "The objects list may be out of date with SmartStore.", e
            )
        }
        val atRecordParser =
            DorneRa.apiVersion
        val animalIdList =
            arrayListOf<String>()
        val birthIdList =
            arrayListOf<String>()
        for (i in 0 until sickQueryResultJSONArray.length()) {
            val jsonObj =
                JSONArray().put(
                    (sickQueryResultJSONArray.get(i) as JSONArray).get(
                        0
                    )
                ).getJSONObject(0)
            val parsedDorneRaModelArray =
                atRecordParser.parse(jsonObj)
            // Throws ClassCastException if the parsed record is not an DorneRa.
            val typedRecord = parsedDorneRaModelArray.record as DorneRa
            // a record with an Animal ID is an animal record, otherwise it is a birth record
            var AnimalID: String = typedRecord.animalId.orEmpty()
            if (AnimalID.isNotEmpty()) {
                animalIdList.add(typedRecord.animalId.orEmpty())
            } else
                birthIdList.add(typedRecord.birthId.toString())


        }

        val animalIDList1 =
            animalIdList.distinctBy { it }.toMutableList().sortedWith(
                SortComparator2(6)
            ).toMutableList()

        val animalIDList2 =
            birthIdList.distinctBy { it }.toMutableList().sortedWith(
                compareBy(
                    SortKeyFunction.sickBirthPrimary,
                    SortKeyFunction.sickBirthSecondary,
                    SortKeyFunction.sickBirthTertiary
                )
            ).toMutableList()

        val listOfCombo : ArrayList<Any?> = arrayListOf()
        listOfCombo.addAll(animalIDList1)
        listOfCombo.addAll(animalIDList2)

        val dueCount = listOfCombo.size
        val labelText1 = when {
            dueCount == 1 -> {
                "Sick Animal Observed"
            }

            dueCount > 1 -> {
                "Sick Animals Observed"
            }

            else -> {

                ""
            }
        }

        val todoListItem = TodoListItem(
            dueCount.toString(),
            labelText1,
            listOfCombo,
            "",
            "",
            null,
            1,
            "sickCurrent"
        )
        return todoListItem
    }

    suspend fun runStoreStatus(
        resultMutable: MutableState<Any?>,
        coroutineContext: CoroutineDispatcher
    ) {
        withContext(
            coroutineContext) {
            RefreshSyncStatusTask(
                this@GetDataFromLocalDB,
                resultMutable as MutableState<Boolean>
            )
        }
    }

    suspend fun runSummaryPageQuery(
        coroutineContext: CoroutineDispatcher,
        farmId: String,
        dateRangeList : String,
        resultMutable: MutableState<Any?>
        ) {

        withContext(
            coroutineContext) {
            loadRecordingPageStatusCounts(
                this@GetDataFromLocalDB,
                farmId,  dateRangeList,
                resultMutable
            ) }
    }

    @SuppressLint("SuspiciousIndentation")
    fun runToDoReturnToVatQuery(
    farmId: String,
    dateRangeList: List<AccessDateRangeData>
    ): List<TodoListItem> {
        val todoListItem = mutableListOf<TodoListItem>()
        var sql = buildTreatmentQuery(
            farmId,
            dateRangeList
        ) +
                "AND ( at.{Animal_Treatment__c:Status__c} = 'Withholding' " +
                "OR at.{Animal_Treatment__c:Status__c} = 'Treating') "
        var sickQueryResultJSONArray: JSONArray
        try {
            sickQueryResultJSONArray =
                store.query(QuerySpec.buildSmartQuerySpec(sql, 10000), 0)
        } catch (e: java.lang.Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. " +
                        "The objects list may be out of date with SmartStore.", e
            )
        }
        val allQueryResetPair =
            getAllTreatmentsFromQuery(sickQueryResultJSONArray)

        val withholdingTreatmentsWithFertilizers = allQueryResetPair.filter {
            val typedRecord =
                ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

            typedRecord.status!! == "Withholding"


        }.toMutableList()

        val treatingTreatmentsWithFertilizers = allQueryResetPair.filter {
            val typedRecord =
                ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

            typedRecord.status!! == "Treating"

        }.toMutableList()

        var animalIdForOverduePairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var animalIdForCurrentPairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var birthIdForOverduePairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var birthIdForCurrentPairs: ArrayList<Pair<String, Long>> = arrayListOf()
        var overDueCount = 0
        withholdingTreatmentsWithFertilizers.forEach {

            var todaysDate = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
            }
            val fertilizerApplications = it.atDosePair
            val typedRecord =
                ((fertilizerApplications.first() as Pair<*, *>).first as RecordPair).record as DorneRa
            var id = typedRecord.animalId.orEmpty()


            var isAnimalId = false
            if(id.isEmpty())
            {
                id = typedRecord.birthId.orEmpty()
                isAnimalId = false
            }
            else{

                isAnimalId = true
            }

            var treatmentsForRtvAtDate = treatingTreatmentsWithFertilizers.filter {
                val typedRecord =
                    ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

               if(isAnimalId)
               {
                   typedRecord.animalId.equals(
                       id, false
                   )
               }
                else{
                typedRecord.birthId.equals(
                    id, false
                )

               }
            }


            // treatments still being given get a return-to-vat date computed from their doses when none is stored
            treatmentsForRtvAtDate.forEach { treatingTreatment ->
                val treatingDoses = treatingTreatment.atDosePair
                val treatingRecord =
                    ((treatingDoses.first() as Pair<*, *>).first as RecordPair).record as DorneRa
                if (treatingRecord.estimatedReturnToVat.isNullOrEmpty()) {
                    val atPairs = TreatmentCalculator.buildDorneRaPairs(
                        treatingDoses.map { dose -> (dose as Pair<*, *>).first as RecordPair }
                    )
                    val rtvMillis = TreatmentCalculator.treatmentHelper.estimateRtvDateForUi(
                        atPairs.last(),
                        treatingTreatment.diagnostics?.record as DiagnosisRecord?
                    )
                    treatingRecord.estimatedReturnToVat =
                        try
                        {
                            Instant.ofEpochMilli(rtvMillis).atZone(
                                ZoneId.of(
                                    TimeZone.getDefault().id
                                )
                            ).format(
                                DateTimeFormatter.ofPattern(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )

                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                            ""
                        }
                }
            }

            var treatmentsForRtvAtDate1 = withholdingTreatmentsWithFertilizers.filter {
                val typedRecord =
                    ((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa

                if(isAnimalId)
                {
                    typedRecord.animalId.equals(
                        id, false
                    )
                }
                else{
                    typedRecord.birthId.equals(
                        id, false
                    )

                }
            }


            try
            {
                if (typedRecord.estimatedReturnToVat.isNullOrEmpty()) {
                    val atPairs = TreatmentCalculator.buildDorneRaPairs(
                        fertilizerApplications.map { dose -> (dose as Pair<*, *>).first as RecordPair }
                    )
                    val rtvMillis = TreatmentCalculator.treatmentHelper.estimateRtvDateForUi(
                        atPairs.last(),
                        it.diagnostics?.record as DiagnosisRecord?
                    )
                    typedRecord.estimatedReturnToVat =
                        try
                        {
                            Instant.ofEpochMilli(rtvMillis).atZone(
                                ZoneId.of(
                                    TimeZone.getDefault().id
                                )
                            ).format(
                                DateTimeFormatter.ofPattern(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )

                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                            ""
                        }
                }
            }catch (e: java.lang.Exception)
            {
                e.printStackTrace()
            }

            var maxInProgress = if (treatmentsForRtvAtDate.isNotEmpty()) treatmentsForRtvAtDate.maxOf {
                TreatmentFormatter.parseIsoDateTimeMillis(
                    (((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa).estimatedReturnToVat.orEmpty()
                )
            } else 0L

            var maxOther = if(treatmentsForRtvAtDate1.isNotEmpty())
                treatmentsForRtvAtDate1.maxOf{
                    TreatmentFormatter.parseIsoDateTimeMillis(
                        (((it.atDosePair.first() as Pair<*, *>).first as RecordPair).record as DorneRa).estimatedReturnToVat.orEmpty()

                    )
                }
            else
                0L
            val current = TreatmentFormatter.parseIsoDateTimeMillis(typedRecord.estimatedReturnToVat.orEmpty())

            var correctMax = if (maxInProgress > maxOther) {
                if (maxInProgress > current) maxInProgress else current
            } else {
                if (maxOther > current) maxOther else current
            }

            if(correctMax == -1L || correctMax == 0L)
                correctMax = todaysDate.timeInMillis

            var calendar = Calendar.getInstance()
            calendar.timeInMillis = correctMax
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);

            val isOverdue = TreatmentFormatter.isBeforeNow(correctMax)


            if(isOverdue)
            {
                overDueCount = overDueCount + 1
                if(isAnimalId)
                {
                    animalIdForOverduePairs.add(id to correctMax)
                }
                else
                    birthIdForOverduePairs.add(id to correctMax)
            }
            else
            {
            val isDueToday =
                TreatmentFormatter.isSameDay(Calendar.getInstance(), Calendar.getInstance().apply {
                    timeInMillis = correctMax
                })
            if(isDueToday)
            {
                if(isAnimalId)
                {
                    animalIdForOverduePairs.add(id to correctMax)
                }
                else
                {
                    birthIdForOverduePairs.add(id to correctMax)
                }
            }
            else{
                if(isAnimalId)
                {
                    animalIdForCurrentPairs.add(id to correctMax)
                }
                else
                {
                    birthIdForCurrentPairs.add(id to correctMax)
                }
            }
            }

        }


        val animalOverdueSorted = animalIdForOverduePairs.sortedWith(SortComparator2(7))
             .toMutableList()
        val animalCurrentSorted = animalIdForCurrentPairs.sortedWith(SortComparator2(8)).toMutableList()
        val birthCurrentSorted  = birthIdForCurrentPairs.sortedWith(compareBy(SortKeyFunction.currentBirthPrimary, SortKeyFunction.currentBirthSecondary, SortKeyFunction.currentBirthTertiary))
            .toMutableList()
        val birthOverdueSorted  = birthIdForOverduePairs.sortedWith(compareBy(SortKeyFunction.overdueBirthPrimary, SortKeyFunction.overdueBirthSecondary, SortKeyFunction.overdueBirthTertiary)).toMutableList()

        val animalIds = animalOverdueSorted.map { it.first }
        val animalDistinctList =  animalIds.distinctBy { it }

        val birthIds  = birthOverdueSorted.map { it.first }
        val birthDistinctList =  birthIds.distinctBy { it }

        val overdueCombinedList =  arrayListOf<String>()
        overdueCombinedList.addAll(animalDistinctList)
        overdueCombinedList.addAll(birthDistinctList)


        val animalIds1 = animalCurrentSorted.map { it.first }
        val animalDistinctList1 =  animalIds1.distinctBy { it }

        val birthIds1  = birthCurrentSorted.map { it.first }
        val birthDistinctList1=  birthIds1.distinctBy { it }

        val currentCombinedList =  arrayListOf<String>()
        currentCombinedList.addAll(animalDistinctList1)
        currentCombinedList.addAll(birthDistinctList1)




        val dueCount = overdueCombinedList.size
        val labelText1 = when {
            dueCount == 1 -> {
                "Animal to Return to Vat"
            }

            dueCount > 1 -> {
                "Animals to Return to Vat"
            }

            else -> {

                ""
            }
        }

        val currentCount = currentCombinedList.size
        val label2 = when {
            currentCount == 1 -> {
                "Animal to Return to Vat"

            }

            currentCount > 1 -> {
                "Animals to Return to Vat"
            }

            else -> {

                ""
            }
        }

        val dueTodoListItem =   TodoListItem(
            dueCount.toString(),
            labelText1,
            overdueCombinedList,
            if (overDueCount > 0) {


                when {
                    overDueCount == 1 -> {
                        "ANIMAL OVERDUE"
                    }

                    overDueCount > 1 -> {
                        "ANIMALS OVERDUE"
                    }

                    else -> {
                        ""
                    }
                }
            } else "",
            "",
            null,
            0,
            "atWithhold"
        )

        val currentTodoListItem = TodoListItem(
            currentCount.toString(),
            label2,
            currentCombinedList,
            "",
            "",
            null,
            0,
            "atWithhold"
        )
        todoListItem.add(dueTodoListItem)
        todoListItem.add(currentTodoListItem)
        return todoListItem
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun runTreatmentsCountQuery(farmId: String,dateRangeList: List<AccessDateRangeData>): Long {


        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -1)
        if (cal[Calendar.MONTH] < Calendar.JUNE) {
            cal.add(Calendar.YEAR, -1)
        }
        cal[Calendar.MONTH] = Calendar.JUNE - 1
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val timeStampFormatter: Format = SimpleDateFormat("yyyy-MM-dd")
        val timeInMillis = cal.timeInMillis
        val formatedDate: String = timeStampFormatter.format(timeInMillis)
        var sql =
            ("SELECT COUNT(at.{Animal_Treatment__c:Id}) " +
                    "FROM {Animal_Treatment__c} at " +
                    "WHERE at.{Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$farmId' " +
                    "AND at.{Animal_Treatment__c:RecordType.Name} = 'General' " +
                    "AND (at.{Animal_Treatment__c:Treatment_Start_Date_Time__c} BETWEEN '${formatedDate}T11:00:00.000+0000' and '4000-12-30') " +
                    "AND (at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NULL OR at.{Animal_Treatment__c:Sick_and_Diseased_Outcome__c} = 'Treatment Added' ) " +
                    "AND {Animal_Treatment__c:Status__c} not in ('Collected Dead'," +
                    "'Culled'," +
                    "'Buried on Farm'," +
                    "'Other'," +
                    "'Sold'," +
                    "'Pet Food'," +
                    "'Dried Off') " +
                    "AND at.{Animal_Treatment__c:Drug_Name_DD_App__c} IS NOT NULL " +
                    "AND at.{Animal_Treatment__c:Active__c} = 'true'  " +
                    DataManagerUtil.accessDateRangeQuery("at.{Animal_Treatment__c:Treatment_Start_Date_Time__c}",dateRangeList,true) +
                    "AND (at.{Animal_Treatment__c:__locally_deleted__} = 'false' OR at.{Animal_Treatment__c:__locally_deleted__} IS NULL) ")

        var sickQueryResultJSONArray: JSONArray
        try {
            sickQueryResultJSONArray =
                store.query(QuerySpec.buildSmartQuerySpec(sql, 10000), 0)
        } catch (e: java.lang.Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. " +
                        "The objects list may be out of date with SmartStore.", e
            )
        }
        return (sickQueryResultJSONArray.get(0) as JSONArray).get(0) as Long

    }

    suspend fun syncSalesDocumenRecords(coroutineContext: CoroutineDispatcher, resultMutableState: MutableState<Any?>, farmDocId: String, listIds: List<String>) {
        withContext(
            coroutineContext) {
            SalesDocumentSyncCollector(
                this@GetDataFromLocalDB,
                coroutineContext,
                farmDocId,
                listIds,
                resultMutableState as a1_2<List<RecordPair>>
            ).load()
        }
    }

    suspend fun runPhotoDocumentIdQuery(coroutineContext: CoroutineDispatcher, farmDocId: String) : QueryResult {
        return withContext(
            coroutineContext) {
            ContentLinkLoader(
                this@GetDataFromLocalDB,
                farmDocId, ""
            ).load() }

    }

    // ---- The store reads behind the refresh wrappers above: each fills the state it is given
    // with the matching records of one soup (active ones, not deleted on the device). ----

    private fun notDeletedLocally(soup: String): String =
        "({$soup:__locally_deleted__} = 'false' OR {$soup:__locally_deleted__} IS NULL)"

    private fun activeRecord(soup: String): String = "{$soup:Active__c} != 'false'"

    /** ? placeholders for the values given, comma-separated (an IN list). */
    private fun placeholders(values: List<Any?>): String = values.joinToString(",") { "?" }

    /**
     * The soup's records matching the smart-SQL condition, parsed; rows that fail to parse are left out.
     * Each ? of the condition takes the next of args (as text) as a bound value.
     */
    private fun soupRecords(soup: String, condition: String, parser: RecordParser, orderBy: String = "", args: List<Any?> = emptyList()): ArrayList<RecordPair> {
        val sql = "SELECT {$soup:_soup} FROM {$soup}" +
            (if (condition.isBlank()) "" else " WHERE $condition") +
            (if (orderBy.isBlank()) "" else " ORDER BY $orderBy")
        val rows = try {
            store.q(QuerySpec.buildSmartQuerySpec(sql, 10000, *args.map { it.toString() }.toTypedArray()), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to read $soup from SmartStore.", e)
        }
        val records = ArrayList<RecordPair>()
        for (i in 0 until rows.length()) {
            val element = (rows.get(i) as JSONArray).optJSONObject(0) ?: continue
            try {
                records.add(parser.parse(element))
            } catch (e: Exception) {
                Log.e("GetDataFromLocalDB", "Skipping a $soup row that does not parse", e)
            }
        }
        return records
    }

    /** The farm's records of the soup (by the farm's Aspire id), newest first when orderBy is given. */
    private fun farmRecords(soup: String, code: Int, farmId: String, extra: String = "", orderBy: String = "", extraArgs: List<Any?> = emptyList()): ArrayList<RecordPair> =
        soupRecords(
            soup,
            "({$soup:Farm__r.Aspire_ID__c} = ? OR {$soup:Farm__c} = ?) AND " +
                notDeletedLocally(soup) + extra,
            SalesforceObjectType(code),
            orderBy,
            listOf(farmId, farmId) + extraArgs,
        )

    private fun treatmentsOfFarm(farmId: String, recentDays: List<AccessDateRangeData>, extra: String = "", extraArgs: List<Any?> = emptyList()): ArrayList<RecordPair> =
        farmRecords(
            "Animal_Treatment__c", 5, farmId,
            " AND " + activeRecord("Animal_Treatment__c") + extra +
                DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Treatment_Start_Date_Time__c}", recentDays),
            "{Animal_Treatment__c:Treatment_Start_Date_Time__c} DESC",
            extraArgs,
        )

    /** Today's open actions (target date today or earlier) and the upcoming ones. */
    private fun getToDoListSmartDetailFromSmartStore(
        today: ArrayList<RecordPair>, upcoming: ArrayList<RecordPair>, farmId: String, recentDays: List<AccessDateRangeData>,
    ) {
        val actions = farmRecords("Actions__c", 16, farmId, " AND " + activeRecord("Actions__c") + " AND {Actions__c:Completion_Date__c} IS NULL")
        val endOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
        }.timeInMillis
        for (action in actions) {
            val target = (action.record as Actions).targetCompletionDate.orEmpty()
            val millis = if (target.length >= 10) TreatmentFormatter.parseIsoDateTimeMillis(target.take(10) + "T00:00:00.000+0000") else -1L
            if (millis in 0..endOfToday) today.add(action) else upcoming.add(action)
        }
    }

    /** The diagnosis's earlier treatments (of the status given, or all), for recording its outcome. */
    private fun getPreviousTreatmentForOutcomeFromSmartStoreDetail(
        treatmentId: String, scope: CoroutineDispatcher, treated: Boolean, farmId: String, status: String,
        state: MutableState<ArrayList<RecordPair?>>?,
    ) {
        val statusFilter = if (treated && status.isNotEmpty()) " AND {Animal_Treatment__c:Status__c} = ?" else ""
        val records = farmRecords(
            "Animal_Treatment__c", 5, farmId,
            " AND ({Animal_Treatment__c:Parent_GUID__c} = ? OR {Animal_Treatment__c:Id} = ?)$statusFilter",
            "{Animal_Treatment__c:Treatment_Start_Date_Time__c} DESC",
            listOf(treatmentId, treatmentId) + (if (statusFilter.isEmpty()) emptyList() else listOf(status)),
        )
        state?.value = ArrayList<RecordPair?>(records)
    }

    /** The farm's recent treatments of the record type given (all types for an empty one). */
    private fun getRecentTreatmentDetailFromSmartStore(
        recentDays: List<AccessDateRangeData>, healthStatus: String, coroutineScope: CoroutineDispatcher, farmId: String,
        responseRecentHealthDetailArrayList: MutableState<ArrayList<RecordPair>?>?, isSpinnerFilterTriggeredFromFirst: Boolean,
    ) {
        val typeFilter = if (healthStatus.isNotEmpty()) " AND {Animal_Treatment__c:RecordType.Name} = ?" else ""
        val typeArgs = if (healthStatus.isNotEmpty()) listOf(healthStatus) else emptyList()
        responseRecentHealthDetailArrayList?.value = treatmentsOfFarm(farmId, recentDays, typeFilter, typeArgs)
    }

    /**
     * The treatments of one diagnosis (given by its Id or GUID): those whose parent GUID is the
     * diagnosis's GUID or that name the diagnosis; only the animals given when there are any.
     */
    private fun getRecentTreatmentRecordsFromDiagnosticsID(
        state: MutableState<List<RecordPair>>, diagnosticId: String, animalIds: List<String>,
    ) {
        val diagnosis = soupRecords(
            "Diagnosis__c",
            "{Diagnosis__c:Id} = ? OR {Diagnosis__c:External_GUID__c} = ?",
            SalesforceObjectType(6), args = listOf(diagnosticId, diagnosticId),
        ).firstOrNull()
        val guid = (diagnosis?.record as? DiagnosisRecord)?.externalGuid ?: diagnosticId
        val treatments = soupRecords(
            "Animal_Treatment__c",
            "({Animal_Treatment__c:Parent_GUID__c} = ? OR {Animal_Treatment__c:Diagnosis__c} = ?) AND " +
                notDeletedLocally("Animal_Treatment__c"),
            SalesforceObjectType(5), "{Animal_Treatment__c:Treatment_Start_Date_Time__c}", listOf(guid, diagnosis?.id ?: diagnosticId),
        )
        state.value = if (animalIds.isEmpty()) treatments else treatments.filter {
            val treatment = it.record as DorneRa
            treatment.animalId in animalIds || treatment.birthId in animalIds
        }
    }

    /** The paddock's (block's) history of applications. */
    private suspend fun getElrinexHistorySummaryDetail(
        scope: CoroutineDispatcher, farmId: String, elrinexId: String, type: String, recentDays: List<AccessDateRangeData>,
        state: MutableState<Any?>,
    ) {
        state.value = ElrinexHistoryBuilder3(this, farmId, elrinexId, "", recentDays).build()
    }

    /** The farm's latest applications of the record type given. */
    private fun getRecentLADetailFromSmartStore(state: MutableState<List<Any?>>, farmId: String, type: String, scope: CoroutineDispatcher) {
        val typeFilter = if (type.isNotEmpty()) " AND {Melvomex_Application__c:RecordType.Name} = ?" else ""
        state.value = farmRecords(
            "Melvomex_Application__c", 11, farmId, " AND " + activeRecord("Melvomex_Application__c") + typeFilter,
            "IFNULL({Melvomex_Application__c:Application_Date_Time__c}, {Melvomex_Application__c:Date__c}) DESC",
            if (type.isNotEmpty()) listOf(type) else emptyList(),
        )
    }

    /** The farm's sick-and-diseased treatments with an outcome recorded (of the type given). */
    private fun getSickAndMortalityDetailFromSmartStore(
        state: MutableState<Any?>, farmId: String, type: String, recentDays: List<AccessDateRangeData>, scope: CoroutineDispatcher,
    ) {
        val typeFilter = if (type.isNotEmpty()) " AND {Animal_Treatment__c:RecordType.Name} = ?" else ""
        val typeArgs = if (type.isNotEmpty()) listOf(type) else emptyList()
        state.value = treatmentsOfFarm(farmId, recentDays, " AND {Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NOT NULL$typeFilter", typeArgs)
    }

    /** The farm's treated animals: the treatments (of the status given) newest first. */
    private fun refreshRecentlyTreatedAnimalsDetailFromSmartStore(
        scope: CoroutineDispatcher, scannedDevice: String, farmId: String, treatmentId: String, period: List<String>,
        selectedFilter: String, isFiltered: Boolean, status: String, recentDays: List<AccessDateRangeData>, value: Boolean,
        state: MutableState<ArrayList<RecordPair>?>,
    ) {
        var extra = ""
        val args = ArrayList<Any?>()
        if (status.isNotEmpty()) { extra += " AND {Animal_Treatment__c:Status__c} = ?"; args.add(status) }
        if (isFiltered && selectedFilter.isNotEmpty()) { extra += " AND {Animal_Treatment__c:RecordType.Name} = ?"; args.add(selectedFilter) }
        if (scannedDevice.isNotEmpty()) { extra += " AND {Animal_Treatment__c:Electronic_ID__c} = ?"; args.add(scannedDevice) }
        state.value = treatmentsOfFarm(farmId, recentDays, extra, args)
    }

    /**
     * The products of the record type (and category) given that the farm applied within the dates,
     * each once, as (product name, product record).
     */
    private fun refreshRecentAgriProductsDetailFromSmartStore(
        scope: CoroutineDispatcher, farmId: String, recordType: String, category: String, recentDays: List<AccessDateRangeData>,
        state: MutableState<List<Any?>>,
    ) {
        state.value = runAgriRecentProductEntryQueryDetail(recordType, category, farmId, recentDays).records
            .map { Pair((it.record as AgriculturalProduct).name.orEmpty(), it) }
    }

    /** The diagnosis with the id or GUID given (null when there is none). */
    private fun refreshRecentlyTreatedDiagnosticsDetailFromSmartStore(
        state: MutableState<RecordPair?>, diagnosticId: String, scope: CoroutineDispatcher,
    ) {
        state.value = soupRecords(
            "Diagnosis__c",
            "({Diagnosis__c:Id} = ? OR {Diagnosis__c:External_GUID__c} = ?) AND " +
                notDeletedLocally("Diagnosis__c"),
            SalesforceObjectType(6), args = listOf(diagnosticId, diagnosticId),
        ).firstOrNull()
    }

    /** The paddock (block) with the GUID given (null when there is none). */
    private fun refreshRecentlyElrinexDetailFromSmartStore(state: MutableState<RecordPair?>, externalId: String, scope: CoroutineDispatcher) {
        state.value = soupRecords(
            "Block__c", "{Block__c:External_GUID__c} = ? AND " + notDeletedLocally("Block__c"), SalesforceObjectType(17),
            args = listOf(externalId),
        ).firstOrNull()
    }

    /** The ids of the animals the farm treated (of the type given), each once. */
    private fun refreshAnimalTreatedDataDetailFromSmartStore(
        state: MutableState<ArrayList<String>?>, farmId: String, type: String, recentDays: List<AccessDateRangeData>,
        scope: CoroutineDispatcher, byBirthId: Boolean,
    ) {
        val typeFilter = if (type.isNotEmpty()) " AND {Animal_Treatment__c:RecordType.Name} = ?" else ""
        val typeArgs = if (type.isNotEmpty()) listOf(type) else emptyList()
        val ids = treatmentsOfFarm(farmId, recentDays, typeFilter, typeArgs).mapNotNull {
            val treatment = it.record as DorneRa
            (if (byBirthId) treatment.birthId else treatment.animalId)?.takeIf { id -> id.isNotEmpty() }
        }
        state.value = ArrayList(ids.distinct())
    }

    /** The treatments of the animals given, with their estimated return-to-vat dates. */
    private fun refreshAnimalTreatedEstimatedRTVDetail(
        animalIds: ArrayList<String>, scope: CoroutineDispatcher, farmId: String, type: String,
        recentDays: List<AccessDateRangeData>, selectedAnimal: String, state: MutableState<ArrayList<RecordPair>?>,
    ) {
        val ids = if (selectedAnimal.isNotEmpty()) listOf(selectedAnimal) else animalIds
        val idList = placeholders(ids)
        val animalFilter = if (ids.isEmpty()) "" else
            " AND ({Animal_Treatment__c:Animal_ID__c} IN ($idList) OR {Animal_Treatment__c:Birth_ID__c} IN ($idList))"
        val typeFilter = if (type.isNotEmpty()) " AND {Animal_Treatment__c:RecordType.Name} = ?" else ""
        val typeArgs = if (type.isNotEmpty()) listOf(type) else emptyList()
        state.value = treatmentsOfFarm(farmId, recentDays, animalFilter + typeFilter +
            " AND {Animal_Treatment__c:Date_Time_Estimated_Return_to_VAT__c} IS NOT NULL", ids + ids + typeArgs)
    }

    /** The treatments of the animal with the electronic id given. */
    private fun refreshAnimalsExternalIdDetailFromSmartStore(state: MutableState<ArrayList<RecordPair>?>, electronicId: String, scope: CoroutineDispatcher) {
        state.value = soupRecords(
            "Animal_Treatment__c",
            "{Animal_Treatment__c:Electronic_ID__c} = ? AND " + notDeletedLocally("Animal_Treatment__c"),
            SalesforceObjectType(5), args = listOf(electronicId),
        )
    }

    /** The user's settings of the first of the farms given that has any. */
    private fun getVisibleFarmUserSettingsDetailFromSmartStore(
        state: MutableState<RecordPair?>, farms: List<IndividualRelationshipRecord>, scope: CoroutineDispatcher,
    ) {
        val farmIds = farms.mapNotNull { it.farmAspireId ?: it.farm }
        state.value = if (farmIds.isEmpty()) null else soupRecords(
            "User_Setting__c",
            "{User_Setting__c:Farm__c} IN (${placeholders(farmIds)})",
            SalesforceObjectType(20), args = farmIds,
        ).firstOrNull()
    }

    /** The farm data review pages (with their monitoring page), the number of farms and the pages marked attended. */
    private fun refreshRecordPageEntryListFDRDetailFromSmartStore(
        scope: CoroutineDispatcher, pages: Pair<MutableState<List<RecordPair?>?>, MutableState<RecordPair?>>,
        totalFarms: MutableState<Int?>, attendedWorkshops: MutableState<Int?>,
    ) {
        val recordingPages = soupRecords("Recording_Page__c", notDeletedLocally("Recording_Page__c"), SalesforceObjectType(8), "{Recording_Page__c:Date__c} DESC")
        pages.first.value = recordingPages
        pages.second.value = recordingPages.firstOrNull()
        totalFarms.value = soupRecords("Farms", "", SalesforceObjectType(1)).size
        attendedWorkshops.value = recordingPages.count { (it.record as? RecordingPage)?.monthlyStatus == "COMPLETE" }
    }

    /** The farm data review page with the id given (the record passed in when there is none). */
    private fun refreshCreateEditFDRDetailFromSmartStore(scope: CoroutineDispatcher, pageId: String, record: Any?, farmId: String, state: MutableState<Any?>) {
        state.value = soupRecords("Recording_Page__c", "{Recording_Page__c:Id} = ?", SalesforceObjectType(8), args = listOf(pageId)).firstOrNull() ?: record
    }

    private fun contentDocumentLinks(condition: String, args: List<Any?>): ArrayList<RecordPair> {
        val links = ArrayList<RecordPair>()
        for (soup in listOf("ContentDocumentLinkForFD", "ContentDocumentLinkForFSP", "ContentDocumentLinkForPE")) {
            if (store.hasSoup(soup)) links.addAll(soupRecords(soup, condition.replace("{soup}", soup), SalesforceObjectType(0), args = args))
        }
        return links
    }

    /** The document link of the content document given. */
    private fun refreshContentDocumentIdDetailFromSmartStore(state: MutableState<RecordPair?>, contentDocumentId: String, scope: CoroutineDispatcher) {
        state.value = contentDocumentLinks("{{soup}:ContentDocumentId} = ?", listOf(contentDocumentId)).firstOrNull()
    }

    /** The document link with the id given. */
    private fun refreshDocumentIdDetailFromSmartStore(state: MutableState<RecordPair?>, documentId: String, scope: CoroutineDispatcher) {
        state.value = contentDocumentLinks("{{soup}:Id} = ?", listOf(documentId)).firstOrNull()
    }

    /** The farm season with the id given. */
    private fun refreshFarmSeasonDetailFromSmartStore(state: MutableState<RecordPair?>, farmSeasonId: String, scope: CoroutineDispatcher) {
        state.value = soupRecords("Farm_Season__c", "{Farm_Season__c:Id} = ?", SalesforceObjectType(2), args = listOf(farmSeasonId)).firstOrNull()
    }

    /** The farm's active blocks. */
    private fun refreshMelvoMexBlockDetailFromSmartStore(state: MutableState<ArrayList<RecordPair>?>, farmId: String, scope: CoroutineDispatcher) {
        state.value = farmRecords("Block__c", 17, farmId, " AND " + activeRecord("Block__c"), "{Block__c:Name}")
    }

    /** Every farm season in the store; the list is also returned. */
    private fun refreshAllFarmSeasonDetailFromSmartStore(state: MutableState<List<RecordPair?>?>, scope: CoroutineDispatcher): List<RecordPair> {
        val seasons = soupRecords("Farm_Season__c", notDeletedLocally("Farm_Season__c"), SalesforceObjectType(2))
        state.value = seasons
        return seasons
    }

    /** The Ids of the farm's blocks that have application-to-block links. */
    private fun refreshBlockApplicationDetailFromSmartStore(state: MutableState<List<String>>, farmId: String, scope: CoroutineDispatcher) {
        val blockIds = farmRecords("Block__c", 17, farmId).mapNotNull { (it.record as ApplicationBlockItem).id }
        state.value = if (blockIds.isEmpty()) emptyList() else soupRecords(
            "Application_to_Block__c",
            "{Application_to_Block__c:Block__c} IN (${placeholders(blockIds)}) AND " +
                activeRecord("Application_to_Block__c") + " AND " + notDeletedLocally("Application_to_Block__c"),
            SalesforceObjectType(13), args = blockIds,
        ).mapNotNull { (it.record as ApplicationBlock).block }.distinct()
    }

    /** The drugs the farm used lately (the one of the treatment given excluded), each once. */
    private fun getRecentDorneRaDrugsDetailFromSmartStore(
        state: MutableState<ArrayList<String>?>, farmId: String, treatmentId: String, recentDays: List<AccessDateRangeData>,
        scope: CoroutineDispatcher,
    ) {
        val exclude = if (treatmentId.isNotEmpty()) " AND {Animal_Treatment__c:Id} != ?" else ""
        state.value = ArrayList(treatmentsOfFarm(farmId, recentDays, exclude, if (treatmentId.isNotEmpty()) listOf(treatmentId) else emptyList()).mapNotNull {
            val treatment = it.record as DorneRa
            (treatment.drugNameDdApp ?: treatment.drugName)?.takeIf { name -> name.isNotEmpty() }
        }.distinct())
    }

    /** The products of the record type given (and of the category or sub-type when given): the farm's custom ones and the global ones. */
    private fun refreshAgriProductsDetailFromSmartStore(
        scope: CoroutineDispatcher, farmId: String, recordType: String, category: String, state: MutableState<List<RecordPair>>,
    ) {
        var extra = ""
        val args = arrayListOf<Any?>(farmId)
        if (recordType.isNotEmpty()) { extra += " AND {Agricultural_Product__c:RecordType.Name} = ?"; args.add(recordType) }
        if (category.isNotEmpty()) {
            extra += " AND ({Agricultural_Product__c:Category__c} = ? OR {Agricultural_Product__c:Sub_Type__c} = ?)"
            args.add(category); args.add(category)
        }
        state.value = soupRecords(
            "Agricultural_Product__c",
            "({Agricultural_Product__c:Farm__c} = ? OR {Agricultural_Product__c:Farm__c} IS NULL) AND " +
                activeRecord("Agricultural_Product__c") + extra,
            SalesforceObjectType(12), "{Agricultural_Product__c:Name}", args,
        )
    }

    /** The user's settings of every farm (only those changed on the device when onlyLocal). */
    private fun refreshFarmSettingsListDetailFromSmartStore(scope: CoroutineDispatcher, state: MutableState<ArrayList<RecordPair>?>, onlyLocal: Boolean) {
        state.value = soupRecords("User_Setting__c", if (onlyLocal) "{User_Setting__c:__local__} = 'true'" else "", SalesforceObjectType(20))
    }

    /** The farm's active blocks (paddocks), by name. */
    private fun refreshElrinexDetailFromSmartStore(state: MutableState<List<RecordPair>>, farmId: String, scope: CoroutineDispatcher) {
        state.value = farmRecords("Block__c", 17, farmId, " AND " + activeRecord("Block__c"), "{Block__c:Name}")
    }

    /** The photos and documents linked to the record given. */
    private fun refreshPhotoDocumentIdDetailFromSmartStore(
        scope: CoroutineDispatcher, recordId: String, address: String, optionsMenuType: String, state: MutableState<ArrayList<RecordPair>?>,
    ) {
        // The callers pass the farm first, then the document's external id (the links' LinkedEntity_External_ID, all that a
        // link saved on this device has) and its record Id (the links' LinkedEntityId).
        state.value = contentDocumentLinks("({{soup}:LinkedEntityId} = ? OR {{soup}:LinkedEntity_External_ID} = ?)", listOf(optionsMenuType, address))
    }

    private fun salesDocumentsOfFarm(farmId: String, recordType: String, period: List<AccessDateRangeData>): ArrayList<RecordPair> {
        val typeFilter = if (recordType.isNotEmpty()) " AND {Sales_Document__c:RecordType.Name} = ?" else ""
        return farmRecords(
            "Sales_Document__c", 18, farmId,
            " AND " + activeRecord("Sales_Document__c") + typeFilter +
                DataManagerUtil.accessDateRangeQuery("{Sales_Document__c:Invoice_Date__c}", period, true),
            "{Sales_Document__c:Invoice_Date__c} DESC",
            if (recordType.isNotEmpty()) listOf(recordType) else emptyList(),
        )
    }

    /** The farm's sales document with the id given (the latest when none is given). */
    private fun refreshSalesDocumenRecordDetail(
        scope: CoroutineDispatcher, farmId: String, externalId: String, documentId: String, period: List<AccessDateRangeData>,
        state: MutableState<RecordPair?>,
    ) {
        // The opened document (photo evidence: the farm, its Source_System_Id__c and its record Id): by its Id,
        // else (not synced yet) by its external id.
        val documents = salesDocumentsOfFarm(farmId, "", period)
        state.value = documents.firstOrNull { documentId.isNotEmpty() && it.id == documentId }
            ?: documents.firstOrNull { externalId.isNotEmpty() && (it.record as InvoiceRecord).sourceSystemId == externalId }
    }

    /** The farm's sales documents by record type. */
    private fun refreshSalesDocumenRecordsDetail(
        scope: CoroutineDispatcher, farmId: String, period: List<AccessDateRangeData>, state: MutableState<HashMap<String, List<Any>>?>,
    ) {
        val grouped = HashMap<String, List<Any>>()
        salesDocumentsOfFarm(farmId, "", period).groupBy { (it.record as InvoiceRecord).recordTypeName.orEmpty() }
            .forEach { (type, documents) -> grouped[type] = documents }
        state.value = grouped
    }

    /** The farm's sales documents by record type (the same reading as refreshSalesDocumenRecords). */
    private fun refreshSalesDocumentDetailFromSmartStore(
        scope: CoroutineDispatcher, farmId: String, period: List<AccessDateRangeData>, state: MutableState<HashMap<String, List<Any>>?>,
    ) = refreshSalesDocumenRecordsDetail(scope, farmId, period, state)

    /** Whether the farm season with the id given is active. */
    private fun refreshSeasonStatusFDRDetailFromSmartStore(state: MutableState<Boolean?>, seasonId: String, scope: CoroutineDispatcher) {
        val season = soupRecords("Farm_Season__c", "{Farm_Season__c:Id} = ?", SalesforceObjectType(2), args = listOf(seasonId)).firstOrNull()
        state.value = season != null && (season.record as FarmSeasonRecord).referencePeriodStatus != "Closed"
    }

    /** Whether the store still lacks the farms (so the first sync is still filling it). */
    private fun refreshStoreStatusDetail(state: MutableState<Boolean?>, scope: CoroutineDispatcher) {
        state.value = !store.hasSoup("Farms") || soupRecords("Farms", "", SalesforceObjectType(1)).isEmpty()
    }

    private fun runMelvoMexBlockQueryDetail(farmId: String): QueryResult =
        QueryResult(farmRecords("Block__c", 17, farmId, " AND " + activeRecord("Block__c"), "{Block__c:Name}"), emptyList())

    private fun productEntries(farmId: String, recordType: String, category: String): ArrayList<RecordPair> {
        var extra = ""
        val args = arrayListOf<Any?>(farmId)
        if (recordType.isNotEmpty()) { extra += " AND {Agricultural_Product__c:RecordType.Name} = ?"; args.add(recordType) }
        if (category.isNotEmpty()) { extra += " AND {Agricultural_Product__c:Category__c} = ?"; args.add(category) }
        return soupRecords(
            "Agricultural_Product__c",
            "({Agricultural_Product__c:Farm__c} = ? OR {Agricultural_Product__c:Farm__c} IS NULL) AND " +
                activeRecord("Agricultural_Product__c") + extra,
            SalesforceObjectType(12), "{Agricultural_Product__c:Name}", args,
        )
    }

    private fun runAgriProductEntryQueryDetail(category: String, recordType: String, farmId: String): QueryResult =
        QueryResult(productEntries(farmId, recordType, category), emptyList())

    /** The products of the type and category given that the farm applied within the dates. */
    private fun runAgriRecentProductEntryQueryDetail(recordType: String, category: String, farmId: String, recentDays: List<AccessDateRangeData>): QueryResult {
        val applied = farmRecords(
            "Melvomex_Application__c", 11, farmId,
            DataManagerUtil.accessDateRangeQuery("IFNULL({Melvomex_Application__c:Application_Date_Time__c}, {Melvomex_Application__c:Date__c})", recentDays),
        ).mapNotNull { (it.record as MelvomexApplication).Agricultural_Product__c }.toSet()
        return QueryResult(productEntries(farmId, recordType, category).filter { it.id in applied }, emptyList())
    }

    /** Every sync error kept on the device, handed to the callback. */
    private fun runAllErrorsDetail(completed: (List<RecordPair>) -> Unit, syncSession: SyncSession) {
        completed(soupRecords(syncSession.soupName, "", SalesforceObjectType(10)))
    }

    private fun runAllFarmSeasonEntryQueryDetail(): QueryResult =
        QueryResult(soupRecords("Farm_Season__c", notDeletedLocally("Farm_Season__c"), SalesforceObjectType(2)), emptyList())

    private fun runAllFarmUserSettingsSummaryQueryDetail(): QueryResult =
        QueryResult(soupRecords("User_Setting__c", notDeletedLocally("User_Setting__c"), SalesforceObjectType(20)), emptyList())

    /** The farm's treatments of the record type given. */
    private fun runAnimalIDTreatmentQueryDetail(recordType: String, farmId: String): QueryResult {
        val typeFilter = if (recordType.isNotEmpty()) " AND {Animal_Treatment__c:RecordType.Name} = ?" else ""
        val typeArgs = if (recordType.isNotEmpty()) listOf(recordType) else emptyList()
        return QueryResult(farmRecords("Animal_Treatment__c", 5, farmId, " AND " + activeRecord("Animal_Treatment__c") + typeFilter, extraArgs = typeArgs), emptyList())
    }

    /** The farm's active treatments of the record type given ("" for every type) within the dates, newest first. */
    fun farmTreatments(farmId: String, recordType: String, dateRanges: List<AccessDateRangeData>): List<RecordPair> {
        val typeFilter = if (recordType.isNotEmpty()) " AND {Animal_Treatment__c:RecordType.Name} = ?" else ""
        return treatmentsOfFarm(farmId, dateRanges, typeFilter, if (recordType.isNotEmpty()) listOf(recordType) else emptyList())
    }

    /** The wind speeds recorded on the farm's applications of the record type given ("" for all), most used first. */
    fun windSpeedsOf(farmId: String, recordType: String): List<String> {
        val typeFilter = if (recordType.isNotEmpty()) " AND {Melvomex_Application__c:RecordType.Name} = ?" else ""
        return farmRecords("Melvomex_Application__c", 11, farmId, typeFilter, extraArgs = if (recordType.isNotEmpty()) listOf(recordType) else emptyList())
            .mapNotNull { (it.record as MelvomexApplication).Wind_Speed__c?.takeIf { speed -> speed.isNotEmpty() } }
            .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
    }

    /** DorneRa's recent drugs of the farm within its access dates: (drug name, other-drug detail) pairs, each once, newest first. */
    suspend fun getRecentDorneRaDrugsFromSmartStore(
        drugSearch: MutableState<List<Pair<String, String>>>, diagnosticId: String, selectedFarm: List<AccessDateRangeData>,
    ) = withContext(Dispatchers.IO) {
        drugSearch.value = treatmentsOfFarm(diagnosticId, selectedFarm).mapNotNull {
            val treatment = it.record as DorneRa
            (treatment.drugNameDdApp ?: treatment.drugName)?.takeIf { name -> name.isNotEmpty() }?.let { name -> Pair(name, treatment.otherDrugDetail ?: "") }
        }.distinct()
    }
}
